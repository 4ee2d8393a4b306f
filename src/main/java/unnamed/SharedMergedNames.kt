/*
 * Supplies small types that other dispatch classes read or run, each with only the members those
 * uses need. Two of them are suspend blocks that call a repository method and then reload view
 * model data. The others are plain state holders, marker types, and thin wrappers around icons, sp
 * sizes, coroutine contexts and channel results.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning

// Names only the merged switch classes of the `shared` branch use (ViewModelLaunchBlock,
// ComposeLambdaDispatcher(2), ActionRunner), each with just the members their branches use.

/** A buffered recorder's writer state, as ViewModelLaunchBlock's variant 3 reads it under its monitor. */
abstract class VoiceRecorder {
    @JvmField var isRecording = false
    @JvmField var isStopped = false
    @JvmField var hasError = false
    @JvmField var hasFailed = false
    @JvmField var elapsedMillis = 0L
    @JvmField var writer: Any? = null
    abstract fun writeChunk()
    abstract fun flushBuffer()
}

/** The writer a recorder switches to once a flush failed: it holds the failure's buffer. */
class WriteFailure(@JvmField val buffer: ErrorBuffer)

/** An empty buffer for a failed writer. */
class ErrorBuffer

/** A holder that ViewModelLaunchBlock's variant 4 takes but never reads. */
interface AccessibilityHolder

/**
 * A cancellable continuation's job as the merged ComposeLambdaDispatcher's case 6 (its onCancellation
 * callback) uses it: the state cleared through [stateUpdater], then the cancellation.
 */
abstract class ResumableJob {
    @Volatile @JvmField var state: Any? = null
    abstract fun cancelInternal(cause: Throwable?)

    companion object {
        // The updater finds the field named "state" by reflection. Renaming or retyping that field
        // makes creating the companion throw.
        @JvmField val stateUpdater: java.util.concurrent.atomic.AtomicReferenceFieldUpdater<ResumableJob, Any?> =
            java.util.concurrent.atomic.AtomicReferenceFieldUpdater.newUpdater(ResumableJob::class.java, Any::class.java, "state")
    }
}

/** The owner handed to ComposeLambdaDispatcher's cancellation constructor, which does not keep it. */
interface ResumeOwner

/** ActionRunner's kind 1: releases the number with this id, reloads the numbers, then runs [onDone] (navigate up). */
class NumberActionBlock(
    private val viewModel: com.teldaren.app.ui.numbers.NumbersViewModel,
    private val id: String,
    private val onDone: ClickAction,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // A failed release skips both the reload and onDone, so nothing moves on.
        if (viewModel.repository.releaseNumber(id).isSuccess) {
            // The numbers reload before onDone runs, so the list is fresh by the time onDone is
            // called.
            viewModel.loadNumbers()
            onDone.invoke()
        }
    }
}

/** ActionRunner's kind 18: ends one of the user's logged-in sessions, then reloads the settings. */
class SessionBlock(
    private val viewModel: com.teldaren.app.ui.settings.SettingsViewModel,
    private val sessionId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // refresh runs after endSession whatever endSession returns.
        viewModel.authRepository.endSession(sessionId)
        viewModel.refresh()
    }
}

/** ComposeLambdaDispatcher2's dialog icon (the delete-account warning). */
object ContentTargets {
    /**
     * Each call returns a new ContentTarget, unlike the cached lazy icons in SettingsStrings.
     */
    @JvmStatic fun createContentTarget() = ContentTarget(Icons.Filled.Warning)
}

/** Sizes in sp under the name ComposeLambdaDispatcher2 uses. */
object TausFixed12Dot20 {
    /**
     * getValue(12) returns the same Long that TextUnits.sp(12) returns.
     */
    @JvmStatic fun getValue(value: Int): Long = TextUnits.sp(value)
}

/**
 * CoroutineContext.plus's combined context, built as ComposeLambdaDispatcher2's fold builds it
 * (element first, then the rest): it is the served `left + element`.
 */
class CombinedContext(element: kotlin.coroutines.CoroutineContext, left: kotlin.coroutines.CoroutineContext) :
    kotlin.coroutines.CoroutineContext by (left + element)

/** A pending data-store update whose [ack] is told when the update cannot complete. */
class PendingUpdate(@JvmField val ack: CompletableResult)

/** Where a pending update's outcome is sent. */
fun interface CompletableResult {
    fun trySend(message: ChannelMessage): Any?
}

/** A pending update's outcome: whether it succeeded, and if not, why. */
class ChannelMessage(@JvmField val success: Boolean, @JvmField val cause: Throwable?)
