/*
 * Converts ContactInternalUser to and from a JSON object with the optional keys "byEmail" and
 * "byPhone", reading and writing both through one nullable InternalUserDetails adapter. During
 * reading, each key that is seen clears its bit in mask0. If both keys were seen, the primary
 * constructor is called directly. Otherwise a synthetic defaults constructor is looked up by
 * reflection, cached in constructorRef and given the mask, so that absent keys get their declared
 * defaults.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContactInternalUserJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ContactInternalUser>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "byEmail",
            "byPhone",
        )

    private val nullableInternalUserDetailsAdapter: JsonAdapter<InternalUserDetails?> =
        moshi.adapter(
            InternalUserDetails::class.java,
            emptySet(),
            "byEmail",
        )

    @Volatile
    private var constructorRef: Constructor<ContactInternalUser>? = null

    override fun fromJson(reader: JsonReader): ContactInternalUser {
        var byEmail: InternalUserDetails? = null
        var byPhone: InternalUserDetails? = null
        // All bits start set: bit 0 stands for byEmail and bit 1 for byPhone, and a bit that is
        // still set means that key was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    byEmail = nullableInternalUserDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    byPhone = nullableInternalUserDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With both keys read, mask0 is -1 with bits 0 and 1 cleared, i.e. 0xfffffffc; a JSON null
        // still counts as read, so {"byEmail":null,"byPhone":null} takes this branch.
        if (mask0 == 0xfffffffc.toInt()) {
            return ContactInternalUser(
                byEmail = byEmail,
                byPhone = byPhone,
            )
        } else {
            // The parameter types must match the synthetic constructor: the two fields, then the
            // Int mask, then the marker type.
            val localConstructor: Constructor<ContactInternalUser> =
                this.constructorRef ?: ContactInternalUser::class.java.getDeclaredConstructor(
                    InternalUserDetails::class.java,
                    InternalUserDetails::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // For example {"byPhone":{}} leaves bit 0 set (mask0 0xfffffffe), so byEmail gets its
            // default rather than the null passed here.
            return localConstructor.newInstance(
                byEmail,
                byPhone,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: ContactInternalUser?,
    ) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("byEmail")
        nullableInternalUserDetailsAdapter.toJson(writer, value.byEmail)
        writer.name("byPhone")
        nullableInternalUserDetailsAdapter.toJson(writer, value.byPhone)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ContactInternalUser)"
}
