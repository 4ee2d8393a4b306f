/*
 * Reads and writes ConferenceCreateRequest as a JSON object with two required string keys, name
 * and callControlId. fromJson accepts the keys in any order and skips any it does not know. It
 * builds the request only after endObject, once both values are confirmed present. toJson emits
 * both keys in a fixed order through one shared string adapter.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConferenceCreateRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConferenceCreateRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "name", "callControlId"
    )

    /**
     * One delegate adapter is used for both fields because both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")


    override fun fromJson(reader: JsonReader): ConferenceCreateRequest {
        var name: String? = null
        var callControlId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val newName = stringAdapter.fromJson(reader)
                    // JSON null is refused at read time, so it can never reach the non-null
                    // constructor parameter. A repeated key keeps its last value.
                    if (newName == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                    name = newName
                }
                1 -> {
                    val newCallControlId = stringAdapter.fromJson(reader)
                    if (newCallControlId == null) {
                        throw Util.unexpectedNull("callControlId", "callControlId", reader)
                    }
                    callControlId = newCallControlId
                }
                -1 -> {
                    // selectName returned -1 without consuming the name, so both the name and its
                    // value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()

        // name is checked before callControlId, so {"callControlId":"x"} fails on name, and {}
        // also reports name.
        return if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        } else if (callControlId == null) {
            throw Util.missingProperty("callControlId", "callControlId", reader)
        } else {
            ConferenceCreateRequest(name, callControlId)
        }
    }

    /**
     * A null value is refused, so callers who need nullable output must wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ConferenceCreateRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("callControlId")
        stringAdapter.toJson(writer, value_.callControlId)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString {
            append("GeneratedJsonAdapter(").append("ConferenceCreateRequest").append(')')
        }
    }

}
