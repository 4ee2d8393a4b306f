/*
 * Reads and writes ChangePasswordRequest as a JSON object with two required string keys,
 * oldPassword and newPassword. fromJson collects both keys in any order and skips unknown ones. It
 * constructs the request only after the object closes, once both values are known to be present
 * and non-null. toJson writes them in a fixed order through the same string adapter.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChangePasswordRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChangePasswordRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "oldPassword", "newPassword"
    )

    /**
     * One delegate adapter serves both fields because both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "oldPassword")


    override fun fromJson(reader: JsonReader): ChangePasswordRequest {
        var oldPassword: String? = null
        var newPassword: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val newOldPassword = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here with unexpectedNull, while a key that never
                    // appears falls through to missingProperty below. If a key repeats, the last
                    // value wins.
                    if (newOldPassword == null) {
                        throw Util.unexpectedNull("oldPassword", "oldPassword", reader)
                    }
                    oldPassword = newOldPassword
                }
                1 -> {
                    val newNewPassword = stringAdapter.fromJson(reader)
                    if (newNewPassword == null) {
                        throw Util.unexpectedNull("newPassword", "newPassword", reader)
                    }
                    newPassword = newNewPassword
                }
                -1 -> {
                    // An unmatched key leaves its name unread, so both the name and its value are
                    // skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()

        // oldPassword is checked first, so {} and {"newPassword":"x"} both fail on oldPassword.
        return if (oldPassword == null) {
            throw Util.missingProperty("oldPassword", "oldPassword", reader)
        } else if (newPassword == null) {
            throw Util.missingProperty("newPassword", "newPassword", reader)
        } else {
            ChangePasswordRequest(oldPassword, newPassword)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ChangePasswordRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("oldPassword")
        stringAdapter.toJson(writer, value_.oldPassword)
        writer.name("newPassword")
        stringAdapter.toJson(writer, value_.newPassword)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString {
            append("GeneratedJsonAdapter(").append("ChangePasswordRequest").append(')')
        }
    }
}
