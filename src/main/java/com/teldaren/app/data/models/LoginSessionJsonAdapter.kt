/*
 * Converts LoginSession to and from a JSON object for Moshi. fromJson reads the keys in any order
 * into locals and records in a bit mask which optional keys were present. It then builds the
 * object through the plain constructor, or through a reflected defaults constructor cached in
 * constructorRef when some keys were absent. toJson writes all five properties in a fixed order
 * through the same delegate adapters.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoginSessionJsonAdapter(moshi: Moshi) : JsonAdapter<LoginSession>() {

    /**
     * selectName returns the position in this list, so this order must match the when branches
     * below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "device", "ipAddress", "current", "lastActive")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "device")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(java.lang.Boolean::class.java, emptySet(), "current")

    /**
     * Looked up on first need and reused afterwards; volatile makes the stored reference visible
     * to other threads calling fromJson.
     */
    @Volatile
    private var constructorRef: Constructor<LoginSession>? = null

    override fun fromJson(reader: JsonReader): LoginSession? {
        reader.beginObject()
        var id: String? = null
        var device: String? = null
        var ipAddress: String? = null
        var current: Boolean? = null
        var lastActive: String? = null
        // Starts with every bit set. Each optional key that is read clears its bit (device 2,
        // ipAddress 4, current 8, lastActive 16), so a bit still set means that key was absent.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // A JSON null for id fails at once, while an absent id is reported only after the
                // object ends. If a key repeats, the later value wins.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> { device = nullableStringAdapter.fromJson(reader); mask = mask and 2.inv() }
                2 -> { ipAddress = nullableStringAdapter.fromJson(reader); mask = mask and 4.inv() }
                3 -> { current = nullableBooleanAdapter.fromJson(reader); mask = mask and 8.inv() }
                4 -> { lastActive = nullableStringAdapter.fromJson(reader); mask = mask and 16.inv() }
            }
        }
        reader.endObject()

        // -1 with bits 2, 4, 8 and 16 cleared is -1 - 30 = -31, so every optional key was seen and
        // no default is needed.
        if (mask == -31) {
            return LoginSession(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                device = device,
                ipAddress = ipAddress,
                current = current,
                lastActive = lastActive
            )
        }

        var ctor = constructorRef
        if (ctor == null) {
            ctor = LoginSession::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, java.lang.Boolean::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = ctor
        }
        val args = arrayOfNulls<Any?>(7)
        args[0] = id ?: throw Util.missingProperty("id", "id", reader)
        args[1] = device
        args[2] = ipAddress
        args[3] = current
        args[4] = lastActive
        // Example: a body holding only id and device gives mask = -1 & ~2 = -3, so ipAddress,
        // current and lastActive take their declared defaults, all null.
        args[5] = mask
        args[6] = null
        return ctor.newInstance(*args)
    }

    /**
     * A null value is rejected, so nullable callers need the nullSafe wrapper named in the
     * message.
     */
    override fun toJson(writer: JsonWriter, value_: LoginSession?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id"); stringAdapter.toJson(writer, value_.id)
        writer.name("device"); nullableStringAdapter.toJson(writer, value_.device)
        writer.name("ipAddress"); nullableStringAdapter.toJson(writer, value_.ipAddress)
        writer.name("current"); nullableBooleanAdapter.toJson(writer, value_.current)
        writer.name("lastActive"); nullableStringAdapter.toJson(writer, value_.lastActive)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(").append("LoginSession").append(')') }
}
