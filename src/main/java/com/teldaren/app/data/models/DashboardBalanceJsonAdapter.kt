/*
 * Converts DashboardBalance objects to and from JSON with Moshi. fromJson reads cents and
 * formatted in any order, skips other names, and builds the object once the JSON object ends.
 * toJson writes both fields. No field has a default, so no mask or reflective constructor is
 * involved.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class DashboardBalanceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DashboardBalance>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cents", "formatted")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "cents")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "formatted")

    override fun fromJson(reader: JsonReader): DashboardBalance {
        var cents: Int? = null
        var formatted: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // cents is required: a JSON null throws here, and an absent key throws after
                // endObject.
                0 -> cents = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cents", "cents", reader)
                // formatted may be null or absent; either way the object gets null.
                1 -> formatted = nullableStringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return DashboardBalance(cents ?: throw Util.missingProperty("cents", "cents", reader), formatted)
    }

    override fun toJson(writer: JsonWriter, value: DashboardBalance?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("cents"); intAdapter.toJson(writer, value.cents)
        writer.name("formatted"); nullableStringAdapter.toJson(writer, value.formatted)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DashboardBalance)"
}
