/*
 * Converts CallLogUser objects to and from JSON objects with the keys id, name, email and
 * avatarUrl, using Moshi's streaming reader and writer directly. fromJson reads the keys in any
 * order into local variables. It then builds the object either through the primary constructor or
 * through a cached reflective constructor that also takes a defaults bitmask. toJson writes the
 * four keys back in a fixed order. The options table and the two delegate string adapters are
 * built once per adapter instance and used by both directions.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CallLogUserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CallLogUser>() {

    /**
     * selectName returns the position of the matched key in this list, so the branches 0 to 3 in
     * fromJson must stay in the same order as these names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "email", "avatarUrl"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")


    override fun fromJson(reader: JsonReader): CallLogUser {
        var id: String? = null
        var name: String? = null
        var email: String? = null
        var avatarUrl: String? = null
        // The mask stays -1 unless avatarUrl is read, which sets it to -9. That is -1 with bit 3
        // cleared, and bit 3 stands for avatarUrl, the fourth constructor parameter.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val newId = stringAdapter.fromJson(reader)
                    // An explicit JSON null for id is rejected here, while an id that never
                    // appears is caught only after the loop. If a key repeats, the last value
                    // wins.
                    if (newId == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    id = newId
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    email = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    avatarUrl = nullableStringAdapter.fromJson(reader)
                    mask = -9
                }
                -1 -> {
                    // For a key not in options, selectName returns -1 and leaves the name unread,
                    // so both the name and its value are skipped to keep the reader in step.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()

        // When avatarUrl was read (mask -9), the primary constructor is called directly and no
        // reflection is needed.
        return if (mask == -9) {
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            }
            CallLogUser(id, name, email, avatarUrl)
        } else {
            // Defaults for omitted properties are applied through the synthetic constructor.
            val constructorRef: Constructor<CallLogUser> = this.constructorRef
                ?: CallLogUser::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

            // The id check runs before newInstance, and the trailing null fills the marker
            // parameter that follows the mask.
            val result = if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            } else {
                constructorRef.newInstance(id, name, email, avatarUrl, mask, null)
            }
            result
        }
    }

    /**
     * Every key is written, even when its value is null, and a null receiver is refused, so
     * callers must use nullSafe() for nullable output.
     */
    override fun toJson(writer: JsonWriter, value_: CallLogUser?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("avatarUrl")
        nullableStringAdapter.toJson(writer, value_.avatarUrl)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString {
            append("GeneratedJsonAdapter(").append("CallLogUser").append(')')
        }
    }

    @Volatile
    private var constructorRef: Constructor<CallLogUser>? = null
}
