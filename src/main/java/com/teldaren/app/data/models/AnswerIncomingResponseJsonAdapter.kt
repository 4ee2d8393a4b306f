/*
 * Converts AnswerIncomingResponse to and from JSON with the keys "success" and "sipCallExpired".
 * fromJson reads the keys into locals and skips unknown ones. It then requires success and passes
 * sipCallExpired through. toJson writes both keys in a fixed order and rejects a null value.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter for [AnswerIncomingResponse].
 */
class AnswerIncomingResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AnswerIncomingResponse>() {

    private val options = JsonReader.Options.of(
        "success",
        "sipCallExpired"
    )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "success")

    /**
     * javaObjectType requests the boxed Boolean, so the adapter can read and write JSON null;
     * Boolean::class.java would be the primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "sipCallExpired")

    override fun fromJson(reader: JsonReader): AnswerIncomingResponse {
        var success: Boolean? = null
        var sipCallExpired: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> success = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("success", "success", reader)
                // A missing key and an explicit null both leave null here, which equals the
                // constructor default, so no presence flag is kept.
                1 -> sipCallExpired = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // success is checked only after the whole object is consumed, so {"sipCallExpired":true}
        // fails here with a missing-property error.
        return AnswerIncomingResponse(
            success = success ?: throw Util.missingProperty("success", "success", reader),
            sipCallExpired = sipCallExpired
        )
    }

    override fun toJson(writer: JsonWriter, value_: AnswerIncomingResponse?) {
        value_?.let {
            writer.beginObject()
            writer.name("success")
            booleanAdapter.toJson(writer, it.success)
            writer.name("sipCallExpired")
            nullableBooleanAdapter.toJson(writer, it.sipCallExpired)
            writer.endObject()
        } ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun toString(): String = "GeneratedJsonAdapter(AnswerIncomingResponse)"
}
