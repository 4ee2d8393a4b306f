/*
 * Converts UploadResponse to and from JSON with Moshi, requiring url and treating filename as
 * optional. fromJson records in mask1 whether filename appeared and uses the plain constructor if
 * so, otherwise a cached reflective defaults constructor; toJson writes both keys.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for UploadResponse.
 * Uses a cached @Volatile Constructor to avoid repeated reflection lookups.
 */
class UploadResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UploadResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("url", "filename")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "url")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "filename")

    @Volatile
    private var constructorRef: Constructor<UploadResponse>? = null

    override fun fromJson(reader: JsonReader): UploadResponse? {
        var url: String? = null
        var filename: String? = null
        var mask1 = -1  // url is mandatory; filename is optional

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown names are left unconsumed by selectName, so both the name and its
                    // value are skipped.
                    reader.skipValue()
                }
                0 -> {
                    url = stringAdapter.fromJson(reader)
                    // A null url fails here; a missing url fails later with missingProperty.
                    if (url == null) throw Util.unexpectedNull("url", "url", reader)
                }
                1 -> {
                    filename = nullableStringAdapter.fromJson(reader)
                    // -3 is -1 with bit 1 cleared, the only optional slot, so it is assigned
                    // directly since no other bit changes.
                    mask1 = -3
                }
            }
        }
        reader.endObject()

        if (mask1 == -3) {
            return UploadResponse(url ?: throw Util.missingProperty("url", "url", reader), filename)
        }

        val localConstructor = constructorRef ?: run {
            // Looked up once and stored in constructorRef; the Int and marker parameters belong to
            // the defaults constructor.
            UploadResponse::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        }
        // Without filename, mask1 stays -1, so the set bit 1 gives filename its null default; the
        // trailing null fills the marker.
        return localConstructor.newInstance(
            url ?: throw Util.missingProperty("url", "url", reader),
            filename, mask1, null
        )
    }

    override fun toJson(writer: JsonWriter, value_: UploadResponse?) {
        if (value_ == null) error("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("filename")
        nullableStringAdapter.toJson(writer, value_.filename)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UploadResponse)"
}
