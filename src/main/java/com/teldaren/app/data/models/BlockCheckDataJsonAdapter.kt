/*
 * Converts a BlockCheckData to and from a JSON object holding one required boolean, "blocked".
 * Reading walks the object's names against options and builds the value only after the whole
 * object is consumed, and writing emits the same single field.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BlockCheckDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BlockCheckData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("blocked")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "blocked")

  public override fun fromJson(reader: JsonReader): BlockCheckData {
    var blocked: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null here throws rather than leaving blocked unset.
          blocked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("blocked",
              "blocked", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached when "blocked" never appeared; if it appeared twice, the last value read wins.
    return BlockCheckData(
      blocked = blocked ?: throw Util.missingProperty("blocked", "blocked", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BlockCheckData?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("blocked")
    booleanAdapter.toJson(writer, value_.blocked)
    writer.endObject()
  }

  /**
   * 36 is the exact length of "GeneratedJsonAdapter(BlockCheckData)": 21 + 14 + 1.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("BlockCheckData").append(')') }
}
