/*
 * Converts RenameNumberRequest to and from a JSON object whose single friendlyName key is
 * optional. No field is required, so fromJson never raises missing-property errors.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RenameNumberRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RenameNumberRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("friendlyName")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "friendlyName")

    /**
     * An empty object {} or one with only unknown keys yields RenameNumberRequest(null).
     */
    override fun fromJson(reader: JsonReader): RenameNumberRequest {
        var friendlyName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns 0 for friendlyName and -1 for anything else, which is skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> friendlyName = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return RenameNumberRequest(
            friendlyName = friendlyName,
        )
    }

    /**
     * Rejects a null request, then writes friendlyName, which may be null.
     */
    override fun toJson(writer: JsonWriter, value_: RenameNumberRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("friendlyName")
        nullableStringAdapter.toJson(writer, value_.friendlyName)
        writer.endObject()
    }

    /**
     * 41 is the length of GeneratedJsonAdapter(RenameNumberRequest).
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("RenameNumberRequest").append(')') }
}
