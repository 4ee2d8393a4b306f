/*
 * Reads and writes GlobalDndRequest as a JSON object with one required boolean, enabled. fromJson
 * matches names against options, skips unknown keys together with their values, and builds the
 * request after the object closes. toJson always writes the enabled key.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GlobalDndRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GlobalDndRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("enabled")

    /**
     * The primitive boolean type is requested, so a JSON null for enabled fails instead of
     * producing a value.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "enabled")

    override fun toString(): String = "GeneratedJsonAdapter(GlobalDndRequest)"

    override fun fromJson(reader: JsonReader): GlobalDndRequest {
        var enabled: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
                        "enabled", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // There is no default here, so a missing key, as in {"other":1}, throws missingProperty.
        return GlobalDndRequest(
            enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GlobalDndRequest?) {
        // Null input throws, so callers that need to write null must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.endObject()
    }
}
