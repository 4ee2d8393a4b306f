/*
 * Reads and writes IVRRequest as a JSON object in which both enabled and greeting are required.
 * fromJson reads matched names through the boolean and string adapters and skips any other key
 * with its value. Only after endObject does it check that both were seen. toJson writes enabled
 * first, then greeting.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IVRRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IVRRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("enabled", "greeting")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "enabled")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "greeting")

    override fun toString(): String = "GeneratedJsonAdapter(IVRRequest)"

    override fun fromJson(reader: JsonReader): IVRRequest {
        var enabled: Boolean? = null
        var greeting: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
                        "enabled", reader)
                // An explicit null greeting throws unexpectedNull straight away, before the rest
                // of the object is read.
                1 -> greeting = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("greeting",
                        "greeting", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Unlike IVRConfig there are no defaults, so {"enabled":true} throws missingProperty for
        // greeting.
        return IVRRequest(
            enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
            greeting = greeting ?: throw Util.missingProperty("greeting", "greeting", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: IVRRequest?) {
        // Null input throws; wrap this adapter with nullSafe() to allow writing null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.name("greeting")
        stringAdapter.toJson(writer, value.greeting)
        writer.endObject()
    }
}
