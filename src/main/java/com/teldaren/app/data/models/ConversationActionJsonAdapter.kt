/*
 * Reads and writes the JSON object for ConversationAction through Moshi. remoteNumber is required
 * and may not be null, while phoneNumberId may be null or missing. fromJson records in a bitmask
 * whether phoneNumberId appeared. If it did, it calls the primary constructor. If not, it calls a
 * cached reflective default constructor so the class's declared default applies. toJson always
 * writes both keys.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter pour ConversationAction
 */
@Suppress(
    "DEPRECATION",
    "ArrayInDataClass",
    "RedundantVisibilityModifier",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
)
public class ConversationActionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ConversationAction>() {
    /**
     * Index 0 is remoteNumber and 1 is phoneNumberId, matching the branches of the when in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "remoteNumber",
        "phoneNumberId",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "remoteNumber")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "phoneNumberId")

    @Volatile
    private var constructorRef: Constructor<ConversationAction>? = null

    public override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("ConversationAction").append(')') }

    public override fun fromJson(reader: JsonReader): ConversationAction {
        var remoteNumber: String? = null
        var phoneNumberId: String? = null
        // Bit 1 stands for phoneNumberId; -1 means it is still defaulted, and reading the key
        // clears that bit, giving 0xfffffffd.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Rejects an explicit JSON null for remoteNumber; an absent key is caught
                    // after the loop by missingProperty instead.
                    remoteNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remoteNumber",
                            "remoteNumber", reader)
                }
                1 -> {
                    phoneNumberId = nullableStringAdapter.fromJson(reader)
                    // $mask is 0xfffffffd
                    mask = mask and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The whole unknown value is consumed, so extra fields from the server do not
                    // break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        if (mask == 0xfffffffd.toInt()) {
            // The defaulted parameter was present: call the primary constructor.
            return ConversationAction(
                remoteNumber = remoteNumber ?: throw Util.missingProperty("remoteNumber",
                        "remoteNumber", reader),
                phoneNumberId = phoneNumberId
            )
        } else {
            // Matches the synthetic default constructor: two Strings, the Int mask, then the
            // marker type.
            val constructorRef = this.constructorRef ?: ConversationAction::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // With mask -1 the null passed for phoneNumberId is ignored in favour of the declared
            // default.
            return constructorRef.newInstance(
                remoteNumber ?: throw Util.missingProperty("remoteNumber", "remoteNumber", reader),
                phoneNumberId,
                mask,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: ConversationAction?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("remoteNumber")
        stringAdapter.toJson(writer, value_.remoteNumber)
        writer.name("phoneNumberId")
        // A null phoneNumberId is written as JSON null, not omitted.
        nullableStringAdapter.toJson(writer, value_.phoneNumberId)
        writer.endObject()
    }
}
