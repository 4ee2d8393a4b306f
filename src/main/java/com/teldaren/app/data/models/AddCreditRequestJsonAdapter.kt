/*
 * Reads and writes AddCreditRequest as JSON while keeping the Kotlin default for paymentMethodId
 * when that field is absent. fromJson records in a bit mask which defaulted parameters it actually
 * read. If all were read, it calls the normal constructor. Otherwise it calls the synthetic
 * defaults constructor through reflection, which fills in the defaults from the mask. That
 * constructor is looked up once and cached in a volatile field shared by later calls.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddCreditRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddCreditRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amountCents", "paymentMethodId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "amountCents")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "paymentMethodId")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("AddCreditRequest").append(')') }

  /**
   * Filled on the first call that needs defaults; volatile so other threads see the stored
   * constructor, and a race at worst repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AddCreditRequest>? = null

  override fun fromJson(reader: JsonReader): AddCreditRequest {
    var amountCents: Int? = null
    var paymentMethodId: String? = null
    // A set bit means that parameter still needs its default; bit 1 stands for paymentMethodId,
    // the second parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // amountCents has no default, so it has no mask bit; if it is absent, missingProperty is
        // thrown in either branch.
        0 -> amountCents = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("amountCents", "amountCents", reader)
        1 -> {
          paymentMethodId = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("paymentMethodId", "paymentMethodId", reader)
          // -1 and 0xfffffffd gives 0xfffffffd, which clears bit 1 to mark paymentMethodId as
          // supplied.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals this value only when paymentMethodId was read, which is why the !! below
    // cannot fail.
    return if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      AddCreditRequest(
          amountCents = amountCents ?: throw Util.missingProperty("amountCents", "amountCents",
              reader),
          paymentMethodId = paymentMethodId!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AddCreditRequest> = this.constructorRef ?:
          AddCreditRequest::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Here paymentMethodId is null, and the mask tells the constructor to use "direct"; for
      // example, {"amountCents":500} keeps mask0 at -1 and yields (500, "direct"); the trailing
      // null fills the marker parameter.
      localConstructor.newInstance(
          amountCents ?: throw Util.missingProperty("amountCents", "amountCents", reader),
          paymentMethodId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AddCreditRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both fields are always written, including a paymentMethodId equal to its default.
    writer.beginObject()
    writer.name("amountCents")
    intAdapter.toJson(writer, value_.amountCents)
    writer.name("paymentMethodId")
    stringAdapter.toJson(writer, value_.paymentMethodId)
    writer.endObject()
  }
}
