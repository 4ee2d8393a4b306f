/*
 * Converts UpdateContactRequest to and from JSON with Moshi, using one sub-adapter per property
 * type. fromJson matches keys by their index in options and keeps the values in locals. It tracks
 * which optional properties appeared in a bit mask, then builds the object with the plain
 * constructor when all of them appeared, or with a cached reflective defaults constructor
 * otherwise. toJson writes all five keys in a fixed order.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for UpdateContactRequest.
 * Uses a cached @Volatile Constructor to avoid repeated reflection lookups.
 */
class UpdateContactRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateContactRequest>() {

    /**
     * selectName returns the index of the matched name here, so the when branches in fromJson must
     * keep this order.
     */
    private val options = JsonReader.Options.of(
        "name", "email", "avatarUrl", "notes", "phoneNumbers"
    )
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "email")
    private val listOfContactPhoneNumberAdapter =
        moshi.adapter<List<ContactPhoneNumber>>(
            Types.newParameterizedType(List::class.java, ContactPhoneNumber::class.java),
            emptySet(), "phoneNumbers"
        )

    @Volatile
    private var constructorRef: Constructor<UpdateContactRequest>? = null

    override fun fromJson(reader: JsonReader): UpdateContactRequest? {
        var name: String? = null
        var email: String? = null
        var avatarUrl: String? = null
        var notes: String? = null
        var phoneNumbers: List<ContactPhoneNumber>? = null
        var mask1 = -1      // cleared bits mark the optional properties that were read

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so the name and
                    // then its value are skipped, which means unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // name — mandatory
                    name = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here; an absent name is only caught after the
                    // loop by missingProperty.
                    if (name == null) throw Util.unexpectedNull("name", "name", reader)
                }
                1 -> {
                    // email — optional
                    email = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null; bits 0 and 4, for the
                    // mandatory properties, are never touched.
                    mask1 = mask1 and 0x02.inv()
                }
                2 -> {
                    // avatarUrl — optional
                    avatarUrl = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x04.inv()
                }
                3 -> {
                    // notes — optional
                    notes = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x08.inv()
                }
                4 -> {
                    // phoneNumbers — mandatory
                    phoneNumbers = listOfContactPhoneNumberAdapter.fromJson(reader)
                    if (phoneNumbers == null) throw Util.unexpectedNull("phoneNumbers", "phoneNumbers", reader)
                }
            }
        }
        reader.endObject()

        // Fast path: all optional fields present
        if (mask1 == -15) {
            // Clearing bits 1 to 3 turns -1 into -15, so all optional keys appeared; the mask does
            // not track name or phoneNumbers, which can still be absent.
            val n = name ?: throw Util.missingProperty("name", "name", reader)
            val pn = phoneNumbers ?: throw Util.missingProperty("phoneNumbers", "phoneNumbers", reader)
            return UpdateContactRequest(n, email, avatarUrl, notes, pn)
        }

        // Some optional fields missing — use the synthetic defaults constructor
        val localConstructor = constructorRef ?: run {
            // The parameters are the five properties, an Int mask and the marker slot; a set mask
            // bit makes that constructor use the property's default.
            UpdateContactRequest::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        }
        // If only email and avatarUrl were read, mask1 is -7, so bit 3 stays set and notes gets
        // its null default; the trailing null fills the marker.
        return localConstructor.newInstance(
            name ?: throw Util.missingProperty("name", "name", reader),
            email,
            avatarUrl,
            notes,
            phoneNumbers ?: throw Util.missingProperty("phoneNumbers", "phoneNumbers", reader),
            mask1,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateContactRequest?) {
        // Every key is written; whether null optional values appear depends on the writer's
        // serializeNulls setting.
        if (value_ == null) error("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("avatarUrl")
        nullableStringAdapter.toJson(writer, value_.avatarUrl)
        writer.name("notes")
        nullableStringAdapter.toJson(writer, value_.notes)
        writer.name("phoneNumbers")
        listOfContactPhoneNumberAdapter.toJson(writer, value_.phoneNumbers)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UpdateContactRequest)"
}
