/*
 * Converts ContactPhoneNumber to and from a JSON object with the keys id, contactId, phoneNumber
 * and label. Reading stores each known key, skips unknown ones and tracks in mask0 which of the
 * three optional keys were seen. phoneNumber is mandatory and is rejected whether it is null or
 * absent. If all keys were seen, the constructor is called directly. Otherwise a reflective
 * defaults constructor, cached in constructorRef, receives the mask. Writing emits all four keys
 * in a fixed order and refuses a null value.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContactPhoneNumberJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ContactPhoneNumber>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "contactId",
            "phoneNumber",
            "label",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    /**
     * The non-null adapter used only for phoneNumber, whose explicit null fromJson turns into an
     * exception.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "phoneNumber",
        )

    @Volatile
    private var constructorRef: Constructor<ContactPhoneNumber>? = null

    override fun fromJson(reader: JsonReader): ContactPhoneNumber {
        var id: String? = null
        var contactId: String? = null
        var phoneNumber: String? = null
        var label: String? = null
        // Bit 0 stands for id, bit 1 for contactId and bit 3 for label; bit 2 belongs to
        // phoneNumber and is never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    contactId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 ->
                    phoneNumber =
                        stringAdapter.fromJson(
                            reader,
                        ) ?: throw
                        // An explicit null phoneNumber throws here, while a missing one throws
                        // when the object is built below.
                        Util.unexpectedNull(
                            "phoneNumber",
                            "phoneNumber",
                            reader,
                        )

                3 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                -1 -> {
                    // An unknown key is consumed along with its value so the remaining keys are
                    // still read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff4 has bits 0, 1 and 3 cleared and bit 2 still set, so id, contactId and label
        // were all read. {"phoneNumber":"123"} leaves mask0 at -1 and takes the reflective path,
        // giving the three optional fields their defaults.
        if (mask0 == 0xfffffff4.toInt()) {
            return ContactPhoneNumber(
                id = id,
                contactId = contactId,
                phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
                label = label,
            )
        } else {
            // The parameter types are the four String fields followed by the Int mask and the
            // marker, and they must match the synthetic constructor exactly.
            val localConstructor: Constructor<ContactPhoneNumber> =
                this.constructorRef ?: ContactPhoneNumber::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // phoneNumber is checked here too because this branch is also reached when the key
            // never appeared.
            return localConstructor.newInstance(
                id,
                contactId,
                phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
                label,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: ContactPhoneNumber?,
    ) {
        // Only non-null values are accepted; to write null, wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("contactId")
        nullableStringAdapter.toJson(writer, value.contactId)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ContactPhoneNumber)"
}
