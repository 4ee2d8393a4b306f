/*
 * Converts PortingBillingAddress to and from a JSON object with four required string keys: street,
 * city, state and zip. fromJson stores each key in a nullable local as it appears, in any order,
 * and builds the address only after the object closes. toJson writes the keys in a fixed order.
 * One string adapter handles all four values, and the position of each name in the options table
 * must match its branch in fromJson.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION_ERROR")
internal class PortingBillingAddressJsonAdapter(moshi: Moshi) : JsonAdapter<PortingBillingAddress>() {
    private val options: JsonReader.Options = JsonReader.Options.of("street", "city", "state", "zip")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "street")

    /**
     * Capacity 43 is the exact length of the result: 20 characters for the prefix, 2 parentheses
     * and 21 for the type name.
     */
    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter").append('(').append("PortingBillingAddress").append(')') }

    override fun fromJson(reader: JsonReader): PortingBillingAddress {
        var streetValue: String? = null
        var cityValue: String? = null
        var stateValue: String? = null
        var zipValue: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1 and is skipped along with its value. A repeated known key
            // overwrites the earlier value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here, while an absent key is caught only after
                    // the loop.
                    streetValue = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("street", "street", reader)
                }
                1 -> {
                    cityValue = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city", reader)
                }
                2 -> {
                    stateValue = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
                }
                3 -> {
                    zipValue = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zip", "zip", reader)
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in parameter order, so the first absent one in street, city,
        // state, zip order is the one reported.
        return PortingBillingAddress(
            streetValue ?: throw Util.missingProperty("street", "street", reader),
            cityValue ?: throw Util.missingProperty("city", "city", reader),
            stateValue ?: throw Util.missingProperty("state", "state", reader),
            zipValue ?: throw Util.missingProperty("zip", "zip", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PortingBillingAddress?) {
        // A null value is refused rather than written as JSON null; wrapping this adapter with
        // nullSafe() allows null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("street")
        this.stringAdapter.toJson(writer, value_.street)
        writer.name("city")
        this.stringAdapter.toJson(writer, value_.city)
        writer.name("state")
        this.stringAdapter.toJson(writer, value_.state)
        writer.name("zip")
        this.stringAdapter.toJson(writer, value_.zip)
        writer.endObject()
    }
}
