/*
 * Converts Contact to and from a JSON object with eleven keys, sharing adapters for nullable
 * strings, non-null strings, the ContactPhoneNumber list and the nested ContactInternalUser.
 * fromJson stores each recognised key in a local and rejects an explicit null for name,
 * phoneNumber or phoneNumbers. It also records in mask0 which of the other keys appeared. After
 * the object closes, a full mask leads to a direct constructor call and anything else to a cached
 * reflective defaults constructor. In both paths name must have been present. toJson writes the
 * keys in the order of options.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContactJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Contact>() {
    /**
     * Positions here are both the indexes matched in fromJson's when and the bit numbers used in
     * mask0, except that name (index 1) never clears its bit.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "name",
            "phoneNumber",
            "email",
            "notes",
            "phoneNumbers",
            "internalUser",
            "createdAt",
            "updatedAt",
            "avatarUrl",
            "externalId",
        )

    /**
     * This one instance serves every nullable String field, not only id.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    /**
     * Shared by name and phoneNumber, whose explicit nulls are turned into exceptions by the elvis
     * throws in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name",
        )

    private val listOfContactPhoneNumberAdapter: JsonAdapter<List<ContactPhoneNumber>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ContactPhoneNumber::class.java,
            ),
            emptySet(),
            "phoneNumbers",
        )

    private val nullableContactInternalUserAdapter: JsonAdapter<ContactInternalUser?> =
        moshi.adapter(
            ContactInternalUser::class.java,
            emptySet(),
            "internalUser",
        )

    @Volatile
    private var constructorRef: Constructor<Contact>? = null

    override fun fromJson(reader: JsonReader): Contact {
        var id: String? = null
        var name: String? = null
        var phoneNumber: String? = null
        var email: String? = null
        var notes: String? = null
        var phoneNumbers: List<ContactPhoneNumber>? = null
        var internalUser: ContactInternalUser? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var avatarUrl: String? = null
        var externalId: String? = null
        // Bits 0 and 2 through 10 mark keys the constructor can default, and a set bit means the
        // key was not read. name never clears bit 1; a missing name is instead caught by
        // missingProperty below.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 ->
                    name =
                        stringAdapter.fromJson(reader) ?: throw
                        // An explicit null for name throws at once; a missing name is detected
                        // only after the whole object has been read.
                        Util.unexpectedNull(
                            "name",
                            "name",
                            reader,
                        )

                2 -> {
                    phoneNumber =
                        stringAdapter.fromJson(
                            reader,
                        ) ?: throw
                        // phoneNumber rejects an explicit null just as name does, but unlike name
                        // it clears its bit, so an absent phoneNumber goes to the defaults
                        // constructor instead of failing.
                        Util.unexpectedNull(
                            "phoneNumber",
                            "phoneNumber",
                            reader,
                        )
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    notes = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    phoneNumbers =
                        listOfContactPhoneNumberAdapter.fromJson(
                            reader,
                        ) ?: throw
                        // phoneNumbers follows the same rule: a null is an error, while a missing
                        // key leaves bit 5 set for the defaults constructor.
                        Util.unexpectedNull(
                            "phoneNumbers",
                            "phoneNumbers",
                            reader,
                        )
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    internalUser = nullableContactInternalUserAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    updatedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    avatarUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 -> {
                    externalId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                -1 -> {
                    // An unrecognised key is skipped together with its entire value, so extra
                    // server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffff802 is -1 with bits 0 and 2 through 10 cleared, meaning every defaultable key was
        // read. Omitting only "email" leaves bit 3 set, which gives 0xfffff80a and the else
        // branch.
        if (mask0 == 0xfffff802.toInt()) {
            // In this branch phoneNumber and phoneNumbers were both read and null-checked, so the
            // casts on them cannot fail.
            return Contact(
                id = id,
                name = name ?: throw Util.missingProperty("name", "name", reader),
                phoneNumber = phoneNumber as String,
                email = email,
                notes = notes,
                phoneNumbers = phoneNumbers as List<ContactPhoneNumber>,
                internalUser = internalUser,
                createdAt = createdAt,
                updatedAt = updatedAt,
                avatarUrl = avatarUrl,
                externalId = externalId,
            )
        } else {
            // The types list Contact's eleven fields in declaration order, then the Int mask and
            // the marker; changing Contact's fields means updating this list and the argument list
            // below together.
            val localConstructor: Constructor<Contact> =
                this.constructorRef ?: Contact::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    ContactInternalUser::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // A field whose bit is still set is passed as a null placeholder and replaced by the
            // constructor's default; name is checked again here because no bit tracks it.
            return localConstructor.newInstance(
                id,
                name ?: throw Util.missingProperty("name", "name", reader),
                phoneNumber,
                email,
                notes,
                phoneNumbers,
                internalUser,
                createdAt,
                updatedAt,
                avatarUrl,
                externalId,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: Contact?,
    ) {
        // Only non-null values are accepted; to write null, wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Keys are written in the same order as options, using the same adapters that reading
        // uses.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("notes")
        nullableStringAdapter.toJson(writer, value.notes)
        writer.name("phoneNumbers")
        listOfContactPhoneNumberAdapter.toJson(writer, value.phoneNumbers)
        writer.name("internalUser")
        nullableContactInternalUserAdapter.toJson(writer, value.internalUser)
        writer.name("createdAt")
        nullableStringAdapter.toJson(writer, value.createdAt)
        writer.name("updatedAt")
        nullableStringAdapter.toJson(writer, value.updatedAt)
        writer.name("avatarUrl")
        nullableStringAdapter.toJson(writer, value.avatarUrl)
        writer.name("externalId")
        nullableStringAdapter.toJson(writer, value.externalId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Contact)"
}
