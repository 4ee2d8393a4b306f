/*
 * Converts IAPVerifyResponse to and from JSON, with all three fields optional. fromJson uses each
 * matched name's index in options to choose a nullable adapter, so a missing key and an explicit
 * null both leave the field null. Unknown keys are skipped. toJson writes every name in a fixed
 * order.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IAPVerifyResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IAPVerifyResponse>() {
    /**
     * The indices 0, 1 and 2 here must line up with the when branches in fromJson: credited,
     * balanceCents, balanceFormatted.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("credited", "balanceCents",
            "balanceFormatted")

    /**
     * One boxed Int adapter serves both credited and balanceCents, since they share type and
     * nullability.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "credited")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "balanceFormatted")

    override fun toString(): String = "GeneratedJsonAdapter(IAPVerifyResponse)"

    override fun fromJson(reader: JsonReader): IAPVerifyResponse {
        var credited: Int? = null
        var balanceCents: Int? = null
        var balanceFormatted: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> credited = nullableIntAdapter.fromJson(reader)
                1 -> balanceCents = nullableIntAdapter.fromJson(reader)
                2 -> balanceFormatted = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"credited":500,"extra":true} gives credited 500, balanceCents null and
        // balanceFormatted null.
        return IAPVerifyResponse(
            credited = credited,
            balanceCents = balanceCents,
            balanceFormatted = balanceFormatted
        )
    }

    override fun toJson(writer: JsonWriter, value: IAPVerifyResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("credited")
        nullableIntAdapter.toJson(writer, value.credited)
        writer.name("balanceCents")
        nullableIntAdapter.toJson(writer, value.balanceCents)
        // Null fields are still passed to the writer, and the writer's serializeNulls setting
        // decides whether the name appears in the output.
        writer.name("balanceFormatted")
        nullableStringAdapter.toJson(writer, value.balanceFormatted)
        writer.endObject()
    }
}
