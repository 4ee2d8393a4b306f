/*
 * Converts between JSON objects and MessageLog instances with Moshi, following the property list
 * of MessageLog. Reading matches each key against a fixed name table, decodes the value with a
 * delegate adapter for its type, and records in an integer mask which optional properties were
 * seen. It then calls the primary constructor, or, if any optional property was absent, the Kotlin
 * default-argument constructor, which it finds by reflection and caches in a field. Writing emits
 * all twelve keys in a fixed order.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MessageLogJsonAdapter(moshi: Moshi) : JsonAdapter<MessageLog>() {
    /**
     * The position of each name here is the index that selectName returns, so the branches in
     * fromJson depend on this exact order; inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "remoteNumber",
        "phoneNumberId",
        "direction",
        "body",
        "lastMessage",
        "status",
        "isBlocked",
        "createdAt",
        "externalContact",
        "internalUser",
        "phoneNumber",
    )

    /**
     * Shared by the four required string properties; a JSON null comes back as null, which
     * fromJson then turns into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Same String lookup as above, reused for the four optional string properties, where a null is
     * kept as is.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "phoneNumberId")

    /**
     * Uses the boxed Boolean type so that a JSON null can be held as null instead of false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isBlocked")

    private val nullableExternalContactAdapter: JsonAdapter<ExternalContact?> = moshi.adapter(ExternalContact::class.java, emptySet(), "externalContact")

    private val nullableContactInternalUserAdapter: JsonAdapter<ContactInternalUser?> = moshi.adapter(ContactInternalUser::class.java, emptySet(), "internalUser")

    private val nullableNestedPhoneNumberAdapter: JsonAdapter<NestedPhoneNumber?> = moshi.adapter(NestedPhoneNumber::class.java, emptySet(), "phoneNumber")

    /**
     * Caches the reflective default-argument constructor; Volatile makes a value stored by one
     * thread visible to others, and two threads racing on the first lookup would each store an
     * equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<MessageLog>? = null

    override fun fromJson(reader: JsonReader): MessageLog {
        reader.beginObject()
        // Starts with every bit set; bit n stands for constructor parameter n, and a set bit tells
        // the default-argument constructor to use that parameter's default. Only the eight
        // optional properties ever clear their bit.
        var mask = -1
        var id: String? = null
        var remoteNumber: String? = null
        var phoneNumberId: String? = null
        var direction: String? = null
        var body: String? = null
        var lastMessage: String? = null
        var status: String? = null
        var isBlocked: Boolean? = null
        var createdAt: String? = null
        var externalContact: ExternalContact? = null
        var internalUser: ContactInternalUser? = null
        var phoneNumber: NestedPhoneNumber? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys missing from options are dropped together with their whole value,
                    // nested objects included.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // A required property given as JSON null fails here at once, while a required
                    // key that never appears fails only after endObject, through missingProperty.
                    if (id == null) throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    remoteNumber = stringAdapter.fromJson(reader)
                    if (remoteNumber == null) throw Util.unexpectedNull("remoteNumber", "remoteNumber", reader)
                }
                2 -> {
                    phoneNumberId = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 2 (value 4, the parameter position of phoneNumberId) marks the
                    // key as seen even when its value is null, so an explicit null is passed on
                    // rather than replaced by the default.
                    mask = mask and 4.inv()
                }
                3 -> {
                    direction = stringAdapter.fromJson(reader)
                    if (direction == null) throw Util.unexpectedNull("direction", "direction", reader)
                }
                4 -> {
                    body = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    lastMessage = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    isBlocked = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    createdAt = stringAdapter.fromJson(reader)
                    if (createdAt == null) throw Util.unexpectedNull("createdAt", "createdAt", reader)
                }
                9 -> {
                    externalContact = nullableExternalContactAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }
                10 -> {
                    internalUser = nullableContactInternalUserAdapter.fromJson(reader)
                    mask = mask and 1024.inv()
                }
                11 -> {
                    phoneNumber = nullableNestedPhoneNumberAdapter.fromJson(reader)
                    mask = mask and 2048.inv()
                }
            }
        }
        // If a key appeared twice, the later value has already overwritten the earlier one by this
        // point.
        reader.endObject()
        // Every optional property was present, so the primary constructor can be used directly
        if (mask == -3829) {
            return MessageLog(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                remoteNumber = remoteNumber
                    ?: throw Util.missingProperty("remoteNumber", "remoteNumber", reader),
                phoneNumberId = phoneNumberId,
                direction = direction
                    ?: throw Util.missingProperty("direction", "direction", reader),
                body = body,
                lastMessage = lastMessage,
                status = status,
                isBlocked = isBlocked,
                createdAt = createdAt
                    ?: throw Util.missingProperty("createdAt", "createdAt", reader),
                externalContact = externalContact,
                internalUser = internalUser,
                phoneNumber = phoneNumber,
            )
        }
        // Reached when at least one optional key was absent; for example, a payload without body
        // leaves bit 4 set, so the default-argument constructor must supply that default.
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // The parameter list is the twelve property types in declaration order, then the int
            // mask and the marker type, matching the constructor Kotlin generates for default
            // arguments; any change to MessageLog's properties must be mirrored here.
            localConstructor = MessageLog::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, Boolean::class.javaObjectType, String::class.java,
                ExternalContact::class.java, ContactInternalUser::class.java,
                NestedPhoneNumber::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            constructorRef = localConstructor
        }
        // Required properties are checked for absence again before the call; mask is passed so
        // that each unseen optional parameter takes its default, and the trailing null fills the
        // marker parameter.
        val result = localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            remoteNumber ?: throw Util.missingProperty("remoteNumber", "remoteNumber", reader),
            phoneNumberId,
            direction ?: throw Util.missingProperty("direction", "direction", reader),
            body,
            lastMessage,
            status,
            isBlocked,
            createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
            externalContact,
            internalUser,
            phoneNumber,
            mask,
            null,
        )
        return result
    }

    /**
     * Writes keys in the same order as options; null optional values go to the delegates, and
     * whether they appear as JSON null depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: MessageLog?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("remoteNumber")
        stringAdapter.toJson(writer, value_.remoteNumber)
        writer.name("phoneNumberId")
        nullableStringAdapter.toJson(writer, value_.phoneNumberId)
        writer.name("direction")
        stringAdapter.toJson(writer, value_.direction)
        writer.name("body")
        nullableStringAdapter.toJson(writer, value_.body)
        writer.name("lastMessage")
        nullableStringAdapter.toJson(writer, value_.lastMessage)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("isBlocked")
        nullableBooleanAdapter.toJson(writer, value_.isBlocked)
        writer.name("createdAt")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("externalContact")
        nullableExternalContactAdapter.toJson(writer, value_.externalContact)
        writer.name("internalUser")
        nullableContactInternalUserAdapter.toJson(writer, value_.internalUser)
        writer.name("phoneNumber")
        nullableNestedPhoneNumberAdapter.toJson(writer, value_.phoneNumber)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MessageLog)"
}
