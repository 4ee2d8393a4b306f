/*
 * Converts RenewRequest to and from a JSON object with one required integer key, months, and skips
 * any other keys.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RenewRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RenewRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("months")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "months")

    /**
     * months stays null until its key is read, which is how its absence is detected at the end.
     */
    override fun fromJson(reader: JsonReader): RenewRequest {
        var months: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // {"months":null} throws unexpectedNull here, while {"months":3} sets months to 3.
                0 -> months = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("months",
                        "months", reader)
            }
        }
        reader.endObject()
        // {} or any object lacking months throws missingProperty after endObject.
        return RenewRequest(
            months = months ?: throw Util.missingProperty("months", "months", reader),
        )
    }

    /**
     * Rejects a null request, then writes months as a number.
     */
    override fun toJson(writer: JsonWriter, value_: RenewRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("months")
        intAdapter.toJson(writer, value_.months)
        writer.endObject()
    }

    /**
     * 34 is the length of GeneratedJsonAdapter(RenewRequest).
     */
    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("RenewRequest").append(')') }
}
