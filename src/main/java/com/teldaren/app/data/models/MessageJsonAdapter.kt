/*
 * Converts Message to and from a JSON object for Moshi. fromJson reads keys in any order into
 * nullable locals and fails on a JSON null for a non-null property. After the object ends, it
 * checks that every required key was seen. A bit mask tracks whether the two defaulted keys were
 * present and chooses between the plain constructor and a reflected defaults constructor, which is
 * cached in constructorRef after the first lookup. toJson writes all eleven properties back in
 * declaration order through the same delegates.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MessageJsonAdapter(moshi: Moshi) : JsonAdapter<Message>() {

    /**
     * selectName returns the position in this list, so adding or reordering a key means changing
     * the when branches and the mask bits with it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id", "phoneNumberId", "direction", "fromNumber", "toNumber",
            "body", "mediaUrls", "status", "createdAt", "externalContact", "isInternal"
        )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "phoneNumberId")
    /**
     * List<String> is built as a parameterized type so the delegate knows the element type.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "mediaUrls")
    private val nullableExternalContactAdapter: JsonAdapter<ExternalContact?> =
        moshi.adapter(ExternalContact::class.java, emptySet(), "externalContact")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(java.lang.Boolean::class.java, emptySet(), "isInternal")

    /**
     * Filled on first need and then reused; volatile makes the stored reference visible to other
     * threads.
     */
    @Volatile
    private var constructorRef: Constructor<Message>? = null

    override fun fromJson(reader: JsonReader): Message? {
        reader.beginObject()
        // Starts with every bit set. Reading externalContact clears bit 9 (512) and reading
        // isInternal clears bit 10 (1024), while bits for keys that never appeared stay set.
        var mask = -1
        var id: String? = null
        var phoneNumberId: String? = null
        var direction: String? = null
        var fromNumber: String? = null
        var toNumber: String? = null
        var body: String? = null
        var mediaUrls: List<String>? = null
        var status: String? = null
        var createdAt: String? = null
        var externalContact: ExternalContact? = null
        var isInternal: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // A key present with a JSON null fails here for non-null properties, but a missing
                // key fails only after endObject.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // No check follows for this key: whether it is absent or null, the value passed on
                // is null.
                1 -> phoneNumberId = nullableStringAdapter.fromJson(reader)
                2 -> direction = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("direction", "direction", reader)
                3 -> fromNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fromNumber", "fromNumber", reader)
                4 -> toNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("toNumber", "toNumber", reader)
                5 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
                // An empty JSON array is accepted; only null or a missing key fails.
                6 -> mediaUrls = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mediaUrls", "mediaUrls", reader)
                7 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                8 -> createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "createdAt", reader)
                9 -> { externalContact = nullableExternalContactAdapter.fromJson(reader); mask = mask and 512.inv() }
                10 -> { isInternal = nullableBooleanAdapter.fromJson(reader); mask = mask and 1024.inv() }
            }
        }
        reader.endObject()

        // -1 minus 512 minus 1024 is -1537, meaning both defaulted keys were present, so the plain
        // constructor is used without reflection.
        if (mask == -1537) {
            return Message(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                phoneNumberId = phoneNumberId,
                direction = direction ?: throw Util.missingProperty("direction", "direction", reader),
                fromNumber = fromNumber ?: throw Util.missingProperty("fromNumber", "fromNumber", reader),
                toNumber = toNumber ?: throw Util.missingProperty("toNumber", "toNumber", reader),
                body = body ?: throw Util.missingProperty("body", "body", reader),
                mediaUrls = mediaUrls ?: throw Util.missingProperty("mediaUrls", "mediaUrls", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
                externalContact = externalContact,
                isInternal = isInternal
            )
        }

        var ctor = constructorRef
        if (ctor == null) {
            // The eleven property types are followed by the int mask and the marker type that
            // Kotlin adds to a defaults constructor, so any change to Message's properties must be
            // mirrored here.
            ctor = Message::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, List::class.java, String::class.java,
                String::class.java, ExternalContact::class.java,
                /* isInternal */ java.lang.Boolean::class.java,
                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = ctor
        }
        // Thirteen slots hold the eleven properties, then the mask, then null for the marker.
        // Required fields are checked again because this path also runs when a required key is
        // missing.
        val args = arrayOfNulls<Any?>(13)
        args[0] = id ?: throw Util.missingProperty("id", "id", reader)
        args[1] = phoneNumberId
        args[2] = direction ?: throw Util.missingProperty("direction", "direction", reader)
        args[3] = fromNumber ?: throw Util.missingProperty("fromNumber", "fromNumber", reader)
        args[4] = toNumber ?: throw Util.missingProperty("toNumber", "toNumber", reader)
        args[5] = body ?: throw Util.missingProperty("body", "body", reader)
        args[6] = mediaUrls ?: throw Util.missingProperty("mediaUrls", "mediaUrls", reader)
        args[7] = status ?: throw Util.missingProperty("status", "status", reader)
        args[8] = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader)
        args[9] = externalContact
        args[10] = isInternal
        // Example: JSON with externalContact but without isInternal gives mask = -1 & ~512 = -513;
        // bit 10 stays set, so isInternal takes its default null.
        args[11] = mask
        args[12] = null
        return ctor.newInstance(*args)
    }

    /**
     * A null Message is rejected, so a nullable caller must wrap this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: Message?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id"); stringAdapter.toJson(writer, value_.id)
        writer.name("phoneNumberId"); nullableStringAdapter.toJson(writer, value_.phoneNumberId)
        writer.name("direction"); stringAdapter.toJson(writer, value_.direction)
        writer.name("fromNumber"); stringAdapter.toJson(writer, value_.fromNumber)
        writer.name("toNumber"); stringAdapter.toJson(writer, value_.toNumber)
        writer.name("body"); stringAdapter.toJson(writer, value_.body)
        writer.name("mediaUrls"); listOfStringAdapter.toJson(writer, value_.mediaUrls)
        writer.name("status"); stringAdapter.toJson(writer, value_.status)
        writer.name("createdAt"); stringAdapter.toJson(writer, value_.createdAt)
        writer.name("externalContact"); nullableExternalContactAdapter.toJson(writer, value_.externalContact)
        writer.name("isInternal"); nullableBooleanAdapter.toJson(writer, value_.isInternal)
        writer.endObject()
    }

    override fun toString(): String = buildString(29) { append("GeneratedJsonAdapter(").append("Message").append(')') }
}
