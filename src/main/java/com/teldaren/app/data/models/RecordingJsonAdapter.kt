/*
 * Converts Recording values to and from JSON objects with eight known keys. fromJson reads fields
 * with adapters fetched once from Moshi and tracks in a bit mask whether transcription and callLog
 * appeared. When either is missing, it builds the object through the Kotlin defaults constructor,
 * which is found by reflection once and then cached. Otherwise it calls the plain constructor.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RecordingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Recording>() {
    /**
     * selectName returns the index in this list, and fromJson's branches and mask bits follow that
     * order, so reordering names means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "recordingUrl",
        "playUrl", "durationSeconds", "status", "createdAt", "transcription", "callLog")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    /**
     * Shared by all five nullable String properties, despite being requested under the
     * recordingUrl name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "recordingUrl")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "durationSeconds")

    private val nullableNestedCallLogAdapter: JsonAdapter<NestedCallLog?> =
        moshi.adapter(NestedCallLog::class.java, emptySet(), "callLog")

    @Volatile
    private var constructorRef: Constructor<Recording>? = null

    override fun fromJson(reader: JsonReader): Recording {
        // Bits stay set for parameters with defaults that were absent in the JSON
        var mask0 = -1
        var id: String? = null
        var recordingUrl: String? = null
        var playUrl: String? = null
        var durationSeconds: Int? = null
        var status: String? = null
        var createdAt: String? = null
        var transcription: String? = null
        var callLog: NestedCallLog? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null id fails here; an absent id fails only when the object is
                // built.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> recordingUrl = nullableStringAdapter.fromJson(reader)
                2 -> playUrl = nullableStringAdapter.fromJson(reader)
                3 -> durationSeconds = nullableIntAdapter.fromJson(reader)
                4 -> status = nullableStringAdapter.fromJson(reader)
                5 -> createdAt = nullableStringAdapter.fromJson(reader)
                6 -> {
                    transcription = nullableStringAdapter.fromJson(reader)
                    // Clears bit 6 (0x40), the position of transcription, telling the defaults
                    // constructor to keep the parsed value.
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    callLog = nullableNestedCallLogAdapter.fromJson(reader)
                    // Clears bit 7 (0x80) for callLog; with both keys present the mask reaches
                    // 0xffffff3f.
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // Example: transcription present but callLog absent leaves 0xffffffbf, so the else branch
        // runs and bit 7 makes the constructor use callLog's default. Other absent fields are
        // passed as null either way.
        if (mask0 == 0xffffff3f.toInt()) {
            return Recording(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                recordingUrl = recordingUrl,
                playUrl = playUrl,
                durationSeconds = durationSeconds,
                status = status,
                createdAt = createdAt,
                transcription = transcription,
                callLog = callLog,
            )
        } else {
            // Some defaulted parameters were missing: go through the synthetic defaults constructor
            val localConstructor: Constructor<Recording> = this.constructorRef
                ?: Recording::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Int::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java,
                    NestedCallLog::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask says which parameters take defaults; the final null fills the
            // DEFAULT_CONSTRUCTOR_MARKER slot.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                recordingUrl,
                playUrl,
                durationSeconds,
                status,
                createdAt,
                transcription,
                callLog,
                mask0,
                null
            )
        }
    }

    /**
     * Throws on a null Recording rather than writing JSON null; null properties go to the nullable
     * adapters, and whether they appear depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Recording?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("recordingUrl")
        nullableStringAdapter.toJson(writer, value_.recordingUrl)
        writer.name("playUrl")
        nullableStringAdapter.toJson(writer, value_.playUrl)
        writer.name("durationSeconds")
        nullableIntAdapter.toJson(writer, value_.durationSeconds)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("createdAt")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("transcription")
        nullableStringAdapter.toJson(writer, value_.transcription)
        writer.name("callLog")
        nullableNestedCallLogAdapter.toJson(writer, value_.callLog)
        writer.endObject()
    }

    /**
     * 31 is the exact length of GeneratedJsonAdapter(Recording).
     */
    override fun toString(): String = buildString(31) {
            append("GeneratedJsonAdapter(").append("Recording").append(')') }
}
