/*
 * Reads and writes DeleteAccountRequest as a JSON object with a single required password string.
 * The property has no default, so fromJson needs no mask or reflective constructor. It scans the
 * keys, skips unknown ones, and fails if password is null or absent.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeleteAccountRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeleteAccountRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("password")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "password")

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("DeleteAccountRequest").append(')') }

    override fun fromJson(reader: JsonReader): DeleteAccountRequest {
        // Stays null until a password key is read; if the key repeats, the last value is kept.
        var password: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    password = stringAdapter.fromJson(reader)
                    if (password == null) {
                        throw Util.unexpectedNull("password", "password", reader)
                    }
                }
            }
        }
        reader.endObject()
        // A missing key throws missingProperty here, distinct from the unexpectedNull thrown above
        // for an explicit JSON null.
        return DeleteAccountRequest(
            password = password ?: throw Util.missingProperty("password", "password", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: DeleteAccountRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("password")
        stringAdapter.toJson(writer, value.password)
        writer.endObject()
    }
}
