/*
 * Converts RegisterRequest to and from JSON, requiring email and password and allowing displayName
 * to be null or absent. Names are matched against a precomputed options list, and unknown keys are
 * skipped.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegisterRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RegisterRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email", "password",
        "displayName")

    /**
     * Shared by email and password, both of which reject null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "email")

    /**
     * Used only for displayName, which stays null whether its key is absent or explicitly null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "displayName")

    override fun fromJson(reader: JsonReader): RegisterRequest {
        var email: String? = null
        var password: String? = null
        var displayName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null email or password throws unexpectedNull immediately, naming the field.
                0 -> email = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("email", "email", reader)
                1 -> password = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("password", "password", reader)
                2 -> displayName = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A missing email or password throws missingProperty here, after the whole object has been
        // consumed; for example {"email":"a"} fails on password.
        return RegisterRequest(
            email = email ?: throw Util.missingProperty("email", "email", reader),
            password = password ?: throw Util.missingProperty("password", "password", reader),
            displayName = displayName,
        )
    }

    /**
     * Rejects a null request, then writes all three keys, including the password, in declaration
     * order.
     */
    override fun toJson(writer: JsonWriter, value_: RegisterRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.endObject()
    }

    /**
     * 37 is the length of GeneratedJsonAdapter(RegisterRequest).
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("RegisterRequest").append(')') }
}
