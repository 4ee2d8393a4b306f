/*
 * Converts AIReceptionistRequest to and from JSON objects with Moshi. The four required fields are
 * tracked only as nulls, while mask0 records whether the optional transferNumber appeared.
 * fromJson throws on a missing or null required field, then builds through the plain constructor,
 * or through the cached default-arguments constructor when transferNumber is absent.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AIReceptionistRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AIReceptionistRequest>() {

    /**
     * Indices 0 to 4 from selectName map to the when branches in fromJson; -1 means an unknown
     * key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "enabled", "greeting", "systemPrompt", "voicePreset", "transferNumber")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "enabled")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "greeting")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "transferNumber")

    /**
     * Filled lazily the first time transferNumber is absent, then reused.
     */
    @Volatile
    private var constructorRef: Constructor<AIReceptionistRequest>? = null

    override fun fromJson(reader: JsonReader): AIReceptionistRequest {
        // Unlike the config adapter, enabled starts null, so its absence is caught by the
        // missing-property checks.
        var enabled: Boolean? = null
        var greeting: String? = null
        var systemPrompt: String? = null
        var voicePreset: String? = null
        var transferNumber: String? = null
        // Only bit 16, transferNumber's slot as the fifth parameter, is ever cleared; required
        // fields need no bit because they have no default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            // A JSON null for any required field throws unexpectedNull at once; a repeated key
            // simply overwrites the earlier value.
            0 -> {
                // enabled
                enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
                        "enabled", reader)
            }
            1 -> {
                // greeting
                greeting = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("greeting",
                        "greeting", reader)
            }
            2 -> {
                // systemPrompt
                systemPrompt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("systemPrompt",
                        "systemPrompt", reader)
            }
            3 -> {
                // voicePreset
                voicePreset = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("voicePreset",
                        "voicePreset", reader)
            }
            4 -> {
                // transferNumber
                transferNumber = nullableStringAdapter.fromJson(reader)
                // -17 is the inverse of 16, clearing transferNumber's bit even when its value is
                // JSON null.
                mask0 = mask0 and -17
            }
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        // 0xffff_ffef is -1 with only bit 16 cleared, so transferNumber was given; the required
        // fields are still checked because the mask does not track them.
        if (mask0 == 0xffff_ffef.toInt()) {
            // All parameters are present
            if (enabled == null) {
                throw Util.missingProperty("enabled", "enabled", reader)
            }
            if (greeting == null) {
                throw Util.missingProperty("greeting", "greeting", reader)
            }
            if (systemPrompt == null) {
                throw Util.missingProperty("systemPrompt", "systemPrompt", reader)
            }
            if (voicePreset == null) {
                throw Util.missingProperty("voicePreset", "voicePreset", reader)
            }

            @Suppress("UNCHECKED_CAST")
            return AIReceptionistRequest(
                enabled,
                greeting,
                systemPrompt,
                voicePreset,
                transferNumber
            )
        } else {
            // transferNumber was absent, so bit 16 stays set and the constructor applies its null
            // default. Example: the four required keys alone leave mask0 at -1 and take this path.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?:
                AIReceptionistRequest::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // Required fields are checked inline here too, since reaching this branch says nothing
            // about them; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
                greeting ?: throw Util.missingProperty("greeting", "greeting", reader),
                systemPrompt ?: throw Util.missingProperty("systemPrompt", "systemPrompt", reader),
                voicePreset ?: throw Util.missingProperty("voicePreset", "voicePreset", reader),
                transferNumber,
                mask0,
                null
            )
        }
    }

    /**
     * Null input throws; wrap the adapter in nullSafe() to write JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value: AIReceptionistRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.name("greeting")
        stringAdapter.toJson(writer, value.greeting)
        writer.name("systemPrompt")
        stringAdapter.toJson(writer, value.systemPrompt)
        writer.name("voicePreset")
        stringAdapter.toJson(writer, value.voicePreset)
        writer.name("transferNumber")
        nullableStringAdapter.toJson(writer, value.transferNumber)
        writer.endObject()
    }

    /**
     * 43 is the result's exact length: 21 prefix characters, 21 for the class name and one closing
     * parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("AIReceptionistRequest").append(')')
    }
}
