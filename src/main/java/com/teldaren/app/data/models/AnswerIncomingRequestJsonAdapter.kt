/*
 * Converts AnswerIncomingRequest to and from a JSON object with the keys "callControlId" and
 * "callerNumber", using Moshi's streaming reader and writer. The delegate adapters and the key
 * table are built once in the constructor and reused by every call. fromJson gathers each known
 * key into a local variable and skips unknown keys. After the object ends, it requires
 * callControlId and builds the result. toJson writes both keys in a fixed order.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter for [AnswerIncomingRequest].
 */
class AnswerIncomingRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AnswerIncomingRequest>() {

    /**
     * selectName returns the index of a key in this list, so the when branches 0 and 1 rely on
     * this order.
     */
    private val options = JsonReader.Options.of(
        "callControlId",
        "callerNumber"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "callControlId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "callerNumber")

    override fun fromJson(reader: JsonReader): AnswerIncomingRequest {
        var callControlId: String? = null
        var callerNumber: String? = null
        // Needed because null is a legal callerNumber: {"callerNumber":null} passes null
        // explicitly, while a missing key uses the constructor default.
        var callerNumberSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once, before the rest of the object is read.
                0 -> callControlId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("callControlId", "callControlId", reader)
                1 -> {
                    callerNumber = nullableStringAdapter.fromJson(reader)
                    callerNumberSet = true
                }
                -1 -> {
                    // Index -1 means an unlisted key, and both its name and its value must be
                    // consumed to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val callControlIdValue = callControlId
            ?: throw Util.missingProperty("callControlId", "callControlId", reader)
        // An absent callerNumber falls back to the constructor's default
        return if (callerNumberSet) {
            AnswerIncomingRequest(
                callControlId = callControlIdValue,
                callerNumber = callerNumber
            )
        } else {
            AnswerIncomingRequest(callControlId = callControlIdValue)
        }
    }

    /**
     * A null value is rejected here rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: AnswerIncomingRequest?) {
        value_?.let {
            writer.beginObject()
            writer.name("callControlId")
            stringAdapter.toJson(writer, it.callControlId)
            writer.name("callerNumber")
            // A null callerNumber reaches the writer as a null value, and whether the key then
            // appears depends on the writer's null-serialisation setting.
            nullableStringAdapter.toJson(writer, it.callerNumber)
            writer.endObject()
        } ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun toString(): String = "GeneratedJsonAdapter(AnswerIncomingRequest)"
}
