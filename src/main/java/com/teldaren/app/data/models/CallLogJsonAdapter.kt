/*
 * Converts CallLog to and from JSON with Moshi, handing each property's value to an adapter
 * resolved once per type when the adapter is built. fromJson accepts keys in any order, matching
 * them against options by index, and then builds CallLog directly when every defaulted property
 * was present. When any defaulted property was absent, it builds CallLog through Kotlin's defaults
 * constructor, found by reflection and cached. Required string properties fail on an explicit null
 * while reading and on absence after the object ends. toJson writes all sixteen properties in a
 * fixed order.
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
 * The Moshi instance is used only by the field initializers below, so every member adapter is
 * looked up once per CallLogJsonAdapter.
 */
class CallLogJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CallLog>() {
    /**
     * Each name's position is the index selectName returns, so the when branches in fromJson
     * depend on this order. The mask bits also depend on it, because here these positions equal
     * the constructor's parameter positions; reordering names means renumbering both.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "direction", "fromNumber", "toNumber", "status",
            "durationSeconds", "startedAt", "endedAt", "phoneNumberId", "phoneNumber", "fromUser",
            "toUser", "voicemail", "recordingUrl", "recordings", "externalContact")

    /**
     * Shared by every non-null string property: id, direction, fromNumber, toNumber, status and
     * startedAt. The "id" argument only names the field in lookup error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    /**
     * javaObjectType asks for boxed Integer, so a JSON null can come back as null instead of
     * failing as a primitive int would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "durationSeconds")

    /**
     * Reads endedAt, phoneNumberId and recordingUrl; unlike stringAdapter's callers, their callers
     * keep a null result instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "endedAt")

    private val nullableNestedPhoneNumberAdapter: JsonAdapter<NestedPhoneNumber?> =
            moshi.adapter(NestedPhoneNumber::class.java, emptySet(), "phoneNumber")

    /**
     * One adapter serves both fromUser and toUser.
     */
    private val nullableCallLogUserAdapter: JsonAdapter<CallLogUser?> =
            moshi.adapter(CallLogUser::class.java, emptySet(), "fromUser")

    private val nullableVoicemailAdapter: JsonAdapter<Voicemail?> =
            moshi.adapter(Voicemail::class.java, emptySet(), "voicemail")

    /**
     * The parameterized List<Recording> type makes each element go through Recording's own adapter
     * instead of being read as a raw map.
     */
    private val nullableListOfRecordingAdapter: JsonAdapter<List<Recording>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Recording::class.java),
                    emptySet(), "recordings")

    private val nullableExternalContactAdapter: JsonAdapter<ExternalContact?> =
            moshi.adapter(ExternalContact::class.java, emptySet(), "externalContact")

    @Volatile
    private var constructorRef: Constructor<CallLog>? = null

    /**
     * Values gather in nullable locals first, because which keys appear, and in what order, is
     * known only when the object ends.
     */
    override fun fromJson(reader: JsonReader): CallLog {
        var id: String? = null
        var direction: String? = null
        var fromNumber: String? = null
        var toNumber: String? = null
        var status: String? = null
        var durationSeconds: Int? = null
        var startedAt: String? = null
        var endedAt: String? = null
        var phoneNumberId: String? = null
        var phoneNumber: NestedPhoneNumber? = null
        var fromUser: CallLogUser? = null
        var toUser: CallLogUser? = null
        var voicemail: Voicemail? = null
        var recordingUrl: String? = null
        var recordings: List<Recording>? = null
        var externalContact: ExternalContact? = null
        // One bit per defaulted property; cleared when the property is read.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching option's index, or -1 for a key not in options.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is consumed together with its value, so extra fields in the
                    // JSON do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required string throws here; an absent key is
                    // caught only after endObject.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    direction = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("direction",
                            "direction", reader)
                }
                2 -> {
                    fromNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fromNumber",
                            "fromNumber", reader)
                }
                3 -> {
                    toNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("toNumber",
                            "toNumber", reader)
                }
                4 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                            "status", reader)
                }
                5 -> {
                    // durationSeconds has no default, so it has no mask bit; a missing key and a
                    // JSON null both leave it null.
                    durationSeconds = nullableIntAdapter.fromJson(reader)
                }
                6 -> {
                    startedAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startedAt",
                            "startedAt", reader)
                }
                7 -> {
                    endedAt = nullableStringAdapter.fromJson(reader)
                    // Clears bit 7, matching endedAt's position 7 among the constructor
                    // parameters; an explicit JSON null still counts as present and clears the
                    // bit.
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    phoneNumberId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    phoneNumber = nullableNestedPhoneNumberAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    fromUser = nullableCallLogUserAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    toUser = nullableCallLogUserAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    voicemail = nullableVoicemailAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }
                13 -> {
                    recordingUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2000.inv()
                }
                14 -> {
                    recordings = nullableListOfRecordingAdapter.fromJson(reader)
                    mask = mask and 0x4000.inv()
                }
                15 -> {
                    externalContact = nullableExternalContactAdapter.fromJson(reader)
                    mask = mask and 0x8000.inv()
                }
            }
        }
        // -65409 is -1 with the nine bits 0x80 through 0x8000 cleared, i.e. ~0xFF80. If only
        // toUser was absent, bit 0x800 stays set, so mask is -65409 or 0x800 = -63361 and the else
        // branch runs.
        reader.endObject()
        // All defaulted properties were present: use the primary constructor.
        if (mask == -65409) {
            return CallLog(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                direction = direction ?: throw Util.missingProperty("direction", "direction", reader),
                fromNumber = fromNumber ?: throw Util.missingProperty("fromNumber", "fromNumber",
                        reader),
                toNumber = toNumber ?: throw Util.missingProperty("toNumber", "toNumber",
                        reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                durationSeconds = durationSeconds,
                startedAt = startedAt ?: throw Util.missingProperty("startedAt", "startedAt",
                        reader),
                endedAt = endedAt,
                phoneNumberId = phoneNumberId,
                phoneNumber = phoneNumber,
                fromUser = fromUser,
                toUser = toUser,
                voicemail = voicemail,
                recordingUrl = recordingUrl,
                recordings = recordings,
                externalContact = externalContact
            )
        } else {
            // The defaults constructor takes the sixteen properties, then the mask as a primitive
            // int and a DefaultConstructorMarker. Kotlin uses the declared default for each
            // parameter whose bit is set. These types must match CallLog's declaration exactly, or
            // getDeclaredConstructor throws NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CallLog> = this.constructorRef ?:
                CallLog::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        Int::class.javaObjectType, String::class.java, String::class.java,
                        String::class.java, NestedPhoneNumber::class.java,
                        CallLogUser::class.java, CallLogUser::class.java, Voicemail::class.java,
                        String::class.java, List::class.java, ExternalContact::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The trailing null fills the marker parameter. Required properties are still checked
            // first, so their absence reports missingProperty instead of reaching the constructor.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                direction ?: throw Util.missingProperty("direction", "direction", reader),
                fromNumber ?: throw Util.missingProperty("fromNumber", "fromNumber", reader),
                toNumber ?: throw Util.missingProperty("toNumber", "toNumber", reader),
                status ?: throw Util.missingProperty("status", "status", reader),
                durationSeconds,
                startedAt ?: throw Util.missingProperty("startedAt", "startedAt", reader),
                endedAt,
                phoneNumberId,
                phoneNumber,
                fromUser,
                toUser,
                voicemail,
                recordingUrl,
                recordings,
                externalContact,
                mask,
                null
            )
        }
    }

    /**
     * Throws on a null value instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: CallLog?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Nulls go through the nullable adapters, so whether their names appear in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("direction")
        stringAdapter.toJson(writer, value_.direction)
        writer.name("fromNumber")
        stringAdapter.toJson(writer, value_.fromNumber)
        writer.name("toNumber")
        stringAdapter.toJson(writer, value_.toNumber)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("durationSeconds")
        nullableIntAdapter.toJson(writer, value_.durationSeconds)
        writer.name("startedAt")
        stringAdapter.toJson(writer, value_.startedAt)
        writer.name("endedAt")
        nullableStringAdapter.toJson(writer, value_.endedAt)
        writer.name("phoneNumberId")
        nullableStringAdapter.toJson(writer, value_.phoneNumberId)
        writer.name("phoneNumber")
        nullableNestedPhoneNumberAdapter.toJson(writer, value_.phoneNumber)
        writer.name("fromUser")
        nullableCallLogUserAdapter.toJson(writer, value_.fromUser)
        writer.name("toUser")
        nullableCallLogUserAdapter.toJson(writer, value_.toUser)
        writer.name("voicemail")
        nullableVoicemailAdapter.toJson(writer, value_.voicemail)
        writer.name("recordingUrl")
        nullableStringAdapter.toJson(writer, value_.recordingUrl)
        writer.name("recordings")
        nullableListOfRecordingAdapter.toJson(writer, value_.recordings)
        writer.name("externalContact")
        nullableExternalContactAdapter.toJson(writer, value_.externalContact)
        writer.endObject()
    }

    /**
     * 29 is exactly the length of "GeneratedJsonAdapter(CallLog)", so the builder never has to
     * grow.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("CallLog").append(')')
    }
}
