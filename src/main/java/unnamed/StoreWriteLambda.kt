/*
 * Bundles four storage and account jobs behind one suspend lambda that dispatches on variant.
 * These are registering an account, storing a counter value with its version, reading a snapshot
 * and running a task against it, and serializing a value to a file. invoke returns the branch's
 * result, which is Unit for the counter and file branches. The generic constructor takes the
 * variant explicitly and leaves repository null, while the other two constructors fix it at 0 or
 * 3.
 */
package unnamed

import com.teldaren.app.data.models.RegisterRequest

import java.io.FileNotFoundException
import java.io.FileOutputStream

class FlowLambda private constructor(
    val variant: Int,
    val repository: Any?,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : suspend () -> Any? {

    /**
     * The file goes in second and the value in third, the slots writeFile reads.
     */
    constructor(storeFile: StoreFile, value: Any?) : this(3, null, null, storeFile, value)

    constructor(first: Any?, second: Any?, third: Any?, variant: Int) : this(variant, null, first, second, third)

    constructor(repository: AuthRepository, email: String, password: String, deviceId: String) :
        this(0, repository, email, password, deviceId)

    override suspend fun invoke(): Any? {
        return when (variant) {
            // Variant 0 casts repository, so it needs the repository constructor. The generic one
            // leaves repository null.
            0 -> registerAccount(repository as AuthRepository, first as String, second as String, third as String)
            1 -> writeCounter(first as CounterRecord, second as DataStoreHolder, third as CounterHolder)
            2 -> readStore(first as DataStoreHolder, second as AsyncHolder, third as suspend (Any?) -> Any?)
            else -> writeFile(second as StoreFile, third)
        }
    }

    suspend fun registerAccount(
        repository: AuthRepository,
        email: String,
        password: String,
        deviceId: String
    ): Any? {
        val request = RegisterRequest(
            email,
            password,
            deviceId
        )
        return repository.apiClient.register(request)
    }

    suspend fun writeCounter(
        ref: CounterRecord,
        dataStore: DataStoreHolder,
        result: CounterHolder
    ) {
        try {
            // ref is assigned before the version lookup. If either call throws StoreException, the
            // fallback writes the new value when runExclusive succeeded and the earlier ref.value
            // otherwise.
            ref.value = dataStore.coordinator.value.runExclusive(StoreTask(3, null))
            result.value = dataStore.versionHandler().currentVersion()
        } catch (t: StoreException) {
            // Falls back to writing the value read so far
            result.value = dataStore.writeData(ref.value, true)
        }
    }

    suspend fun readStore(
        dataStore: DataStoreHolder,
        existing: AsyncHolder,
        starter: suspend (Any?) -> Any?
    ): Any? {
        val keep = true

        val wrapper = dataStore.readState(keep) as DataSnapshot
        val work = ViewModelCoroutine(starter, wrapper, null, 2)

        val self = CoroutineLauncher
        val taskResult = self.runWith(existing, work)

        val value = wrapper.data

        // The stored hash must still match, otherwise the data was changed in place
        if ((value?.hashCode() ?: 0) == wrapper.dataHash) {
            if (wrapper.data != taskResult) {
                dataStore.writeData(taskResult, true)
            }
            return taskResult
        }

        error("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
    }

    fun writeFile(storeFile: StoreFile, value: Any?) {
        val file = storeFile.file
        try {
            FileOutputStream(file).use { stream ->
                StoreSerializer.writeTo(value, StreamWrapper(stream))
                // Forces the bytes to the storage device before the stream is closed by use.
                stream.fd.sync()
            }
        } catch (e: FileNotFoundException) {
            // The FileNotFoundException is replaced by one built from the file's parent directory
            // and the original error.
            throw FileErrors.wrapNotFound(file.parent, e)
        }
    }
}
