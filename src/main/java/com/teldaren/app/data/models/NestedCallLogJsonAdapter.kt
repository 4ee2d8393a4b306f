/*
 * Converts NestedCallLog to and from a JSON object with seven keys, all of them nullable. fromJson
 * reads the keys in any order, skips unknown ones, and clears a bit in mask0 for each key it sees.
 * When all seven are present it calls the constructor directly. Otherwise it calls Kotlin's
 * default-argument constructor through reflection, so absent keys take their declared defaults.
 * That constructor is looked up once and cached in constructorRef.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NestedCallLogJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NestedCallLog>() {
  /**
   * selectName returns the index of a key in this list, so this order must match the branch
   * numbers in fromJson and the bit positions cleared in mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fromNumber", "toNumber", "direction",
      "durationSeconds", "fromUser", "toUser", "externalContact")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "fromNumber")

  /**
   * javaObjectType asks for a boxed Integer adapter, so a JSON null can be read into the nullable
   * durationSeconds.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "durationSeconds")

  private val nullableCallLogUserAdapter: JsonAdapter<CallLogUser?> =
      moshi.adapter(CallLogUser::class.java, emptySet(), "fromUser")

  private val nullableExternalContactAdapter: JsonAdapter<ExternalContact?> =
      moshi.adapter(ExternalContact::class.java, emptySet(), "externalContact")

  /**
   * Volatile, so a constructor cached by one thread is visible to the others; a race between
   * threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<NestedCallLog>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("NestedCallLog").append(')') }

  override fun fromJson(reader: JsonReader): NestedCallLog {
    var fromNumberValue: String? = null
    var toNumberValue: String? = null
    var directionValue: String? = null
    var durationSecondsValue: Int? = null
    var fromUserValue: CallLogUser? = null
    var toUserValue: CallLogUser? = null
    var externalContactValue: ExternalContact? = null
    // All bits start set, and bit n is cleared when option n is read, so any bit still set tells
    // the default-argument constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null still clears the bit, so an explicit null yields null rather than the
          // declared default.
          fromNumberValue = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          toNumberValue = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          directionValue = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          durationSecondsValue = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          fromUserValue = nullableCallLogUserAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          toUserValue = nullableCallLogUserAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          externalContactValue = nullableExternalContactAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xffffff80 has exactly bits 0 to 6 cleared, meaning every key was present and no default is
    // needed. Example: with only fromNumber and direction present, mask0 is 0xfffffffa, so the
    // reflective path runs.
    if (mask0 == 0xffffff80.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return NestedCallLog(
        fromNumberValue,
        toNumberValue,
        directionValue,
        durationSecondsValue,
        fromUserValue,
        toUserValue,
        externalContactValue
      )
    }
    // These parameter types must match NestedCallLog's property order, followed by the int mask
    // and the marker. If the data class changes without this list, getDeclaredConstructor throws
    // NoSuchMethodException.
    val localConstructor: Constructor<NestedCallLog> = this.constructorRef ?:
        NestedCallLog::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, Int::class.javaObjectType, CallLogUser::class.java,
        CallLogUser::class.java, ExternalContact::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
      fromNumberValue,
      toNumberValue,
      directionValue,
      durationSecondsValue,
      fromUserValue,
      toUserValue,
      externalContactValue,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: NestedCallLog?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fromNumber")
    nullableStringAdapter.toJson(writer, value.fromNumber)
    writer.name("toNumber")
    nullableStringAdapter.toJson(writer, value.toNumber)
    writer.name("direction")
    nullableStringAdapter.toJson(writer, value.direction)
    writer.name("durationSeconds")
    nullableIntAdapter.toJson(writer, value.durationSeconds)
    writer.name("fromUser")
    nullableCallLogUserAdapter.toJson(writer, value.fromUser)
    writer.name("toUser")
    nullableCallLogUserAdapter.toJson(writer, value.toUser)
    writer.name("externalContact")
    nullableExternalContactAdapter.toJson(writer, value.externalContact)
    writer.endObject()
  }
}
