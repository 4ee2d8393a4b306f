/*
 * Maps ConferenceAddRequest to and from a JSON object whose only expected key is callControlId.
 * fromJson scans the whole object, skips any other key, and builds the request once the object is
 * closed. toJson writes the single key back.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConferenceAddRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConferenceAddRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "callControlId"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "callControlId")


    override fun fromJson(reader: JsonReader): ConferenceAddRequest {
        var callControlId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val newCallControlId = stringAdapter.fromJson(reader)
                    // An explicit null is rejected here, and a repeated key keeps its last value.
                    if (newCallControlId == null) {
                        throw Util.unexpectedNull("callControlId", "callControlId", reader)
                    }
                    callControlId = newCallControlId
                }
                -1 -> {
                    // A key that selectName cannot match leaves its name unread, so both the name
                    // and the value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()

        // If the key never appeared, callControlId is still null, so let is skipped and the elvis
        // branch throws missingProperty. For example, {"other":1} fails here.
        return callControlId?.let { ConferenceAddRequest(it) } ?: throw Util.missingProperty("callControlId", "callControlId", reader)
    }

    override fun toJson(writer: JsonWriter, value_: ConferenceAddRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("callControlId")
        stringAdapter.toJson(writer, value_.callControlId)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString {
            append("GeneratedJsonAdapter(").append("ConferenceAddRequest").append(')')
        }
    }
}
