/*
 * Converts ReferralData to and from a JSON object with three required keys. fromJson matches names
 * through a precomputed options list and ignores unknown ones. It constructs the object only after
 * the whole JSON object is read, so the fields may arrive in any order.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReferralDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReferralData>() {
    /**
     * Indexes 0 to 2 here are the branch numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("referralCode",
        "totalReferred", "totalEarnedCents")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "referralCode")

    /**
     * One non-null Int adapter serves both totalReferred and totalEarnedCents.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "totalReferred")

    override fun fromJson(reader: JsonReader): ReferralData {
        var referralCode: String? = null
        var totalReferred: Int? = null
        var totalEarnedCents: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null for any of the three fields throws unexpectedNull right away.
                0 -> referralCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("referralCode", "referralCode", reader)
                1 -> totalReferred = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("totalReferred", "totalReferred", reader)
                2 -> totalEarnedCents = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("totalEarnedCents", "totalEarnedCents", reader)
            }
        }
        reader.endObject()
        // A key never seen throws missingProperty; for example
        // {"referralCode":"x","totalReferred":2} fails on totalEarnedCents.
        return ReferralData(
            referralCode = referralCode ?: throw Util.missingProperty("referralCode",
                    "referralCode", reader),
            totalReferred = totalReferred ?: throw Util.missingProperty("totalReferred",
                    "totalReferred", reader),
            totalEarnedCents = totalEarnedCents ?: throw Util.missingProperty("totalEarnedCents",
                    "totalEarnedCents", reader),
        )
    }

    /**
     * Rejects a null value rather than writing JSON null, then writes the three keys in
     * declaration order.
     */
    override fun toJson(writer: JsonWriter, value_: ReferralData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("referralCode")
        stringAdapter.toJson(writer, value_.referralCode)
        writer.name("totalReferred")
        intAdapter.toJson(writer, value_.totalReferred)
        writer.name("totalEarnedCents")
        intAdapter.toJson(writer, value_.totalEarnedCents)
        writer.endObject()
    }

    /**
     * 34 equals the length of GeneratedJsonAdapter(ReferralData).
     */
    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("ReferralData").append(')') }
}
