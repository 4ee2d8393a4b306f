/*
 * Maps InternalUserDetails to and from a JSON object using Moshi. Every property has a default, so
 * no key is required and fromJson never reports a missing or null field. It only records in a mask
 * which keys appeared. When all three appeared, the primary constructor is used. Otherwise a
 * reflected, cached synthetic constructor fills in the defaults.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InternalUserDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InternalUserDetails>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("sipUsername", "email", "avatarUrl")

    /**
     * A single nullable string adapter serves all three fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "sipUsername")

    @Volatile
    private var constructorRef: Constructor<InternalUserDetails>? = null

    override fun fromJson(reader: JsonReader): InternalUserDetails {
        var sipUsername: String? = null
        var email: String? = null
        var avatarUrl: String? = null
        // Bits 0, 1 and 2 stand for sipUsername, email and avatarUrl, and each bit is cleared once
        // its key is read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    sipUsername = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    avatarUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with the low three bits cleared. An empty object {} leaves -1, and an
        // object with only email leaves 0xfffffffd. Both take the else branch.
        if (mask == 0xfffffff8.toInt()) {
            return InternalUserDetails(
                sipUsername = sipUsername,
                email = email,
                avatarUrl = avatarUrl
            )
        } else {
            // The types must match the synthetic constructor: three strings, then the int mask,
            // then the marker.
            val localConstructor = constructorRef ?:
                InternalUserDetails::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        constructorRef = it }
            return localConstructor.newInstance(
                sipUsername,
                email,
                avatarUrl,
                mask,
                /* DefaultConstructorMarker */ null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: InternalUserDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("sipUsername")
        nullableStringAdapter.toJson(writer, value_.sipUsername)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("avatarUrl")
        nullableStringAdapter.toJson(writer, value_.avatarUrl)
        writer.endObject()
    }

    /**
     * 41 is the exact length: 21 for the prefix, 19 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("InternalUserDetails").append(')') }
}
