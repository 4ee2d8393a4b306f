/*
 * Converts CreditPack objects to and from JSON with Moshi. fromJson requires id, amountCents and
 * label, throwing on a JSON null or a missing key, and skips unknown names. Bit 3 of a mask tracks
 * whether enabled was read. With enabled present it calls the constructor directly; otherwise it
 * uses Kotlin's defaults constructor, looked up once and cached. toJson writes all four fields in
 * order.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class CreditPackJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreditPack>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "amountCents", "label", "enabled")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "amountCents")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "enabled")

    @Volatile private var constructorRef: Constructor<CreditPack>? = null

    override fun fromJson(reader: JsonReader): CreditPack {
        var id: String? = null
        var amountCents: Int? = null
        var label: String? = null
        // false is only a placeholder: when the key is absent, bit 3 stays set and the defaults
        // constructor substitutes true.
        var enabled = false
        // A cleared bit marks a property with a default value that was present in the JSON.
        var readMask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> amountCents = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountCents", "amountCents", reader)
                2 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
                // An explicit null for enabled throws rather than falling back to the default.
                3 -> { enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled", reader); readMask = readMask and 0xFFFFFFF7.toInt() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Worked case: an object with only id p1, amountCents 500 and label 5 leaves readMask at
        // -1, not 0xFFFFFFF7, so the reflective branch runs and enabled becomes true.
        return if (readMask == 0xFFFFFFF7.toInt()) {
            CreditPack(id ?: throw Util.missingProperty("id", "id", reader),
                amountCents ?: throw Util.missingProperty("amountCents", "amountCents", reader),
                label ?: throw Util.missingProperty("label", "label", reader), enabled)
        } else {
            // The parameter list mirrors CreditPack's four properties plus the mask int and
            // marker; it is resolved on first need and reused afterwards.
            val ctor = constructorRef ?: CreditPack::class.java.getDeclaredConstructor(
                String::class.java, Int::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            ctor.newInstance(id ?: throw Util.missingProperty("id", "id", reader),
                amountCents ?: throw Util.missingProperty("amountCents", "amountCents", reader),
                label ?: throw Util.missingProperty("label", "label", reader), enabled, readMask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: CreditPack?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id"); stringAdapter.toJson(writer, value.id)
        writer.name("amountCents"); intAdapter.toJson(writer, value.amountCents)
        writer.name("label"); stringAdapter.toJson(writer, value.label)
        writer.name("enabled"); booleanAdapter.toJson(writer, value.enabled)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CreditPack)"
}
