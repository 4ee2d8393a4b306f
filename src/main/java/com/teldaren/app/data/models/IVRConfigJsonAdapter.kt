/*
 * Converts IVRConfig to and from JSON, where id may be null and enabled and greeting may not.
 * fromJson collects each field into a local nullable and skips unknown keys. It then fills an
 * absent enabled or greeting with the same defaults the data class declares. toJson writes all
 * three names.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IVRConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IVRConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "enabled", "greeting")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "enabled")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "greeting")

    override fun toString(): String = "GeneratedJsonAdapter(IVRConfig)"

    override fun fromJson(reader: JsonReader): IVRConfig {
        var id: String? = null
        var enabled: Boolean? = null
        var greeting: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for enabled or greeting fails rather than falling back to
                // the default, which applies only when the key is absent.
                1 -> enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
                        "enabled", reader)
                2 -> greeting = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("greeting",
                        "greeting", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"enabled":true} yields id null, enabled true and the default greeting. That
        // greeting literal repeats the data class default, so changing one without the other makes
        // a missing greeting decode differently from IVRConfig().
        return IVRConfig(
            id = id,
            enabled = enabled ?: false,
            greeting = greeting ?: "Welcome. Press 1 for sales, press 2 for support."
        )
    }

    override fun toJson(writer: JsonWriter, value: IVRConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // A null id is still handed to the writer, which may drop the name depending on its
        // serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.name("greeting")
        stringAdapter.toJson(writer, value.greeting)
        writer.endObject()
    }
}
