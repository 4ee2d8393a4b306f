/*
 * Converts PurchaseRequest to and from JSON via Moshi while keeping the data class's default
 * values for keys absent from the input. fromJson records in an int bit mask which defaulted
 * properties appeared. When all four did, it calls the normal constructor; otherwise it calls
 * Kotlin's synthetic default-argument constructor, found by reflection and cached in
 * constructorRef, passing the mask so that constructor fills in the rest. toJson always writes all
 * five keys in declaration order.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PurchaseRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PurchaseRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("phoneNumber", "paymentMethodId",
      "forwardingNumber", "forwardingEmail", "durationMonths")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phoneNumber")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "forwardingNumber")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "durationMonths")

  /**
   * Volatile so a constructor cached by one thread is seen by others; concurrent first calls may
   * each look it up, getting the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<PurchaseRequest>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(PurchaseRequest)"

  public override fun fromJson(reader: JsonReader): PurchaseRequest {
    var phoneNumber: String? = null
    var paymentMethodId: String? = null
    var forwardingNumber: String? = null
    var forwardingEmail: String? = null
    var durationMonths: Int? = null
    // All bits start set; reading paymentMethodId, forwardingNumber, forwardingEmail or
    // durationMonths clears bit 1, 2, 3 or 4 respectively, and a bit left set later tells the
    // default constructor to use that property's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
            "phoneNumber", reader)
        1 -> {
          paymentMethodId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentMethodId",
              "paymentMethodId", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // A JSON null is accepted here and still clears the bit, counting as a supplied value.
          forwardingNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          forwardingEmail = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          durationMonths = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe1 means bits 1 to 4 are all cleared, so every defaulted key was read;
    // paymentMethodId!! holds because its bit is cleared only after a non-null read.
    if (mask0 == 0xffffffe1.toInt()) {
      return PurchaseRequest(
          phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber",
              reader),
          paymentMethodId = paymentMethodId!!,
          forwardingNumber = forwardingNumber,
          forwardingEmail = forwardingEmail,
          durationMonths = durationMonths
      )
    } else {
      // Example: input with only phoneNumber and durationMonths leaves mask0 at 0xffffffef, so
      // bits 1 to 3 stay set and this constructor fills paymentMethodId with "direct" and both
      // forwarding fields with null.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: PurchaseRequest::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaObjectType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
          paymentMethodId,
          forwardingNumber,
          forwardingEmail,
          durationMonths,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: PurchaseRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value.phoneNumber)
    writer.name("paymentMethodId")
    stringAdapter.toJson(writer, value.paymentMethodId)
    writer.name("forwardingNumber")
    nullableStringAdapter.toJson(writer, value.forwardingNumber)
    writer.name("forwardingEmail")
    nullableStringAdapter.toJson(writer, value.forwardingEmail)
    writer.name("durationMonths")
    nullableIntAdapter.toJson(writer, value.durationMonths)
    writer.endObject()
  }
}
