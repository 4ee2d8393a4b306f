/*
 * Converts Conversation objects to and from JSON objects with Moshi. fromJson reads fields in any
 * order into locals and skips unknown names. It then checks the two required strings and builds
 * the object. A bit mask records which of five tracked fields appeared, and it picks between the
 * plain constructor and a reflective one that applies defaults. toJson writes all ten fields in a
 * fixed order.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class ConversationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Conversation>() {
    /**
     * The position of each name here is the value selectName returns, and it must match the
     * branches in fromJson, so reordering this list means renumbering them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "remoteNumber", "phoneNumberId", "localNumber",
        "lastMessage", "lastDirection", "lastIsInternal", "lastMessageAt",
        "archived", "unreadCount", "externalContact",
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "remoteNumber")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "phoneNumberId")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "lastIsInternal")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "unreadCount")
    private val nullableExternalContactAdapter: JsonAdapter<ExternalContact?> = moshi.adapter(ExternalContact::class.java, emptySet(), "externalContact")

    /**
     * Filled on the first read that lacks a tracked field; racing threads may each look it up, and
     * the last store is kept.
     */
    @Volatile private var constructorRef: Constructor<Conversation>? = null

    override fun fromJson(reader: JsonReader): Conversation {
        var remoteNumber: String? = null
        var phoneNumberId: String? = null
        var localNumber: String? = null
        var lastMessage: String? = null
        var lastDirection: String? = null
        var lastIsInternal: Boolean? = null
        var lastMessageAt: String? = null
        var archived: Boolean? = null
        var unreadCount: Int? = null
        var externalContact: ExternalContact? = null
        // A cleared bit marks a property with a default value that was present in the JSON.
        var readMask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required string throws here, while an absent key is
                // only caught after the object ends.
                0 -> remoteNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remoteNumber", "remoteNumber", reader)
                // Bit n of the mask matches constructor parameter n: phoneNumberId clears bit 1,
                // lastIsInternal bit 5, archived bit 7, unreadCount bit 8 and externalContact bit
                // 9.
                1 -> { phoneNumberId = nullableStringAdapter.fromJson(reader); readMask = readMask and 0xFFFFFFFD.toInt() }
                2 -> localNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("localNumber", "localNumber", reader)
                3 -> lastMessage = nullableStringAdapter.fromJson(reader)
                4 -> lastDirection = nullableStringAdapter.fromJson(reader)
                5 -> { lastIsInternal = nullableBooleanAdapter.fromJson(reader); readMask = readMask and 0xFFFFFFDF.toInt() }
                6 -> lastMessageAt = nullableStringAdapter.fromJson(reader)
                7 -> { archived = nullableBooleanAdapter.fromJson(reader); readMask = readMask and 0xFFFFFF7F.toInt() }
                8 -> { unreadCount = nullableIntAdapter.fromJson(reader); readMask = readMask and 0xFFFFFEFF.toInt() }
                9 -> { externalContact = nullableExternalContactAdapter.fromJson(reader); readMask = readMask and 0xFFFFFDFF.toInt() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // 0xFFFFFC5D is -1 with bits 1, 5, 7, 8 and 9 cleared, so this branch runs only when all
        // five tracked fields were present; JSON without archived leaves bit 7 set, giving
        // 0xFFFFFCDD and the reflective path.
        return if (readMask == 0xFFFFFC5D.toInt()) {
            Conversation(remoteNumber ?: throw Util.missingProperty("remoteNumber", "remoteNumber", reader), phoneNumberId,
                localNumber ?: throw Util.missingProperty("localNumber", "localNumber", reader), lastMessage, lastDirection,
                lastIsInternal, lastMessageAt, archived, unreadCount, externalContact)
        } else {
            // Resolves Kotlin's defaults constructor, which takes the ten values plus an int mask
            // and a marker; each set mask bit makes it use that parameter's default instead of the
            // passed value.
            val ctor = constructorRef ?: Conversation::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                Boolean::class.javaObjectType, String::class.java, Boolean::class.javaObjectType, Int::class.javaObjectType,
                ExternalContact::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            // Tracked fields missing from the JSON keep their bits set, so their null locals are
            // replaced by the constructor's defaults.
            ctor.newInstance(remoteNumber ?: throw Util.missingProperty("remoteNumber", "remoteNumber", reader), phoneNumberId,
                localNumber ?: throw Util.missingProperty("localNumber", "localNumber", reader), lastMessage, lastDirection,
                lastIsInternal, lastMessageAt, archived, unreadCount, externalContact, readMask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Conversation?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Every field name is written each time; null values may be dropped depending on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("remoteNumber"); stringAdapter.toJson(writer, value.remoteNumber)
        writer.name("phoneNumberId"); nullableStringAdapter.toJson(writer, value.phoneNumberId)
        writer.name("localNumber"); stringAdapter.toJson(writer, value.localNumber)
        writer.name("lastMessage"); nullableStringAdapter.toJson(writer, value.lastMessage)
        writer.name("lastDirection"); nullableStringAdapter.toJson(writer, value.lastDirection)
        writer.name("lastIsInternal"); nullableBooleanAdapter.toJson(writer, value.lastIsInternal)
        writer.name("lastMessageAt"); nullableStringAdapter.toJson(writer, value.lastMessageAt)
        writer.name("archived"); nullableBooleanAdapter.toJson(writer, value.archived)
        writer.name("unreadCount"); nullableIntAdapter.toJson(writer, value.unreadCount)
        writer.name("externalContact"); nullableExternalContactAdapter.toJson(writer, value.externalContact)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Conversation)"
}
