/*
 * Maps ImportPhoneNumber to and from a JSON object using Moshi. fromJson reads phoneNumber and
 * label in any order and skips unknown keys. It notes in a mask whether label appeared. If label
 * is present, it calls the primary constructor. If label is absent, a reflected and cached
 * synthetic constructor applies label's default. toJson writes both keys in a fixed order.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class ImportPhoneNumberJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ImportPhoneNumber>() {
    private val options: JsonReader.Options = JsonReader.Options.of("phoneNumber", "label")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "phoneNumber")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "label")

    @Volatile
    private var constructorRef: Constructor<ImportPhoneNumber>? = null

    override fun fromJson(reader: JsonReader): ImportPhoneNumber {
        var phoneNumber: String? = null
        var label: String? = null
        // All bits set means every defaultable parameter uses its default. Only bit 1, for label,
        // is ever cleared here.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    phoneNumber = stringAdapter.fromJson(reader) ?: throw unexpectedNull("phoneNumber",
                        "phoneNumber", reader)
                }
                1 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    // Assigning the constant has the same effect as clearing bit 1, since no other
                    // bit changes in this adapter. A JSON null label still counts as present.
                    mask = 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object holding only phoneNumber keeps mask at -1, so the else branch runs and label
        // gets its default.
        if (mask == 0xfffffffd.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return ImportPhoneNumber(
                phoneNumber = phoneNumber ?: throw missingProperty("phoneNumber", "phoneNumber",
                    reader),
                label = label
            )
        } else {
            // The types must match the synthetic constructor: two strings, then the int mask, then
            // the marker.
            val localConstructor = constructorRef ?:
                ImportPhoneNumber::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        constructorRef = it }
            return localConstructor.newInstance(
                phoneNumber ?: throw missingProperty("phoneNumber", "phoneNumber", reader),
                label,
                mask,
                /* DefaultConstructorMarker */ null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ImportPhoneNumber?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }

    /**
     * 39 is the exact length: 21 for the prefix, 17 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("ImportPhoneNumber").append(')') }
}
