/*
 * Converts AIReceptionistConfig to and from JSON objects with Moshi. fromJson reads each known key
 * with the adapter for its type and clears that field's bit in mask0. The final mask decides
 * between the plain constructor and Kotlin's default-arguments constructor, which is found once by
 * reflection and cached in constructorRef. toJson writes all six properties in a fixed order.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AIReceptionistConfigJsonAdapter(moshi: Moshi) : JsonAdapter<AIReceptionistConfig>() {

    /**
     * selectName gives a key's index in this list, or -1 when the key is unknown, so this order
     * must match the when branches and the mask bits in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "enabled", "greeting", "systemPrompt", "voicePreset", "transferNumber")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "enabled")

    /**
     * Shared by greeting, systemPrompt and voicePreset.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "greeting")

    /**
     * Set on first use of the default-arguments path; racing threads may each look it up, and
     * either lookup gives the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<AIReceptionistConfig>? = null

    override fun fromJson(reader: JsonReader): AIReceptionistConfig {
        var id: String? = null
        // Starts false, not null, yet an absent enabled still gets its default through the mask
        // rather than this value.
        var enabled: Boolean? = false
        var greeting: String? = null
        var systemPrompt: String? = null
        var voicePreset: String? = null
        var transferNumber: String? = null
        // All bits set means every field is still absent; field i, from 0 for id to 5 for
        // transferNumber, owns bit 1 shl i.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> {
                // id
                id = nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 1.inv()
            }
            1 -> {
                // enabled
                enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
                        "enabled", reader)
                mask0 = mask0 and 2.inv()
            }
            2 -> {
                // greeting
                greeting = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("greeting",
                        "greeting", reader)
                mask0 = mask0 and 4.inv()
            }
            3 -> {
                // systemPrompt
                systemPrompt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("systemPrompt",
                        "systemPrompt", reader)
                mask0 = mask0 and 8.inv()
            }
            4 -> {
                // voicePreset
                voicePreset = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("voicePreset",
                        "voicePreset", reader)
                mask0 = mask0 and 16.inv()
            }
            5 -> {
                // transferNumber
                transferNumber = nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 32.inv()
            }
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                // Unknown keys are dropped together with their whole value, nested or not.
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        // 0xffff_ffc0 is -1 with its low six bits cleared, so all six keys appeared and the
        // non-null assertions cannot fail.
        if (mask0 == 0xffff_ffc0.toInt()) {
            // All parameters are present

            @Suppress("UNCHECKED_CAST")
            return AIReceptionistConfig(
                id,
                enabled!!,
                greeting!!,
                systemPrompt!!,
                voicePreset!!,
                transferNumber
            )
        } else {
            // A key was missing: each set bit tells the default-arguments constructor to use that
            // parameter's default. Example: JSON holding only enabled and greeting leaves mask0 at
            // 0xffff_fff9, so id, systemPrompt, voicePreset and transferNumber take their
            // defaults.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?:
                AIReceptionistConfig::class.java.getDeclaredConstructor(String::class.java,
                Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The trailing null fills the marker parameter; arguments for absent fields are
            // ignored in favour of defaults.
            return localConstructor.newInstance(
                id,
                enabled,
                greeting,
                systemPrompt,
                voicePreset,
                transferNumber,
                mask0,
                null
            )
        }
    }

    /**
     * Null input throws; wrap the adapter in nullSafe() to write JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value: AIReceptionistConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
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
     * 42 is the result's exact length: 21 prefix characters, 20 for the class name and one closing
     * parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("AIReceptionistConfig").append(')')
    }
}
