/*
 * Converts PaymentConfigResponse to and from JSON for Moshi, including the case where creditPacks
 * is absent and must take its constructor default. fromJson reads the five names into locals and
 * records in mask0 whether the defaulted parameter was seen. If creditPacks was present it calls
 * the primary constructor directly. If not, it calls Kotlin's synthetic defaults constructor
 * through reflection and caches that constructor in constructorRef. toJson writes every field in
 * options order.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaymentConfigResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentConfigResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("activeGateway", "publishableKey",
      "clientId", "environment", "creditPacks")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "activeGateway")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "publishableKey")

  private val listOfCreditPackAdapter: JsonAdapter<List<CreditPack>> =
      moshi.adapter<List<CreditPack>>(Types.newParameterizedType(List::class.java,
      CreditPack::class.java), emptySet(), "creditPacks")

  @Volatile
  private var constructorRef: Constructor<PaymentConfigResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(PaymentConfigResponse)"

  override fun fromJson(reader: JsonReader): PaymentConfigResponse {
    var activeGateway: String? = null
    var publishableKey: String? = null
    var clientId: String? = null
    var environment: String? = null
    var creditPacks: List<CreditPack>? = null
    // Starts with every bit set. Bit 4 (0x10) stands for creditPacks, the fifth parameter and the
    // only one with a default, and a set bit tells the defaults constructor to use that default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> activeGateway = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activeGateway", "activeGateway", reader)
        // publishableKey, clientId and environment accept an explicit JSON null, unlike
        // activeGateway and creditPacks.
        1 -> publishableKey = nullableStringAdapter.fromJson(reader)
        2 -> clientId = nullableStringAdapter.fromJson(reader)
        3 -> environment = nullableStringAdapter.fromJson(reader)
        4 -> {
          // An explicit null creditPacks throws here instead of falling back to the empty-list
          // default.
          creditPacks = listOfCreditPackAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creditPacks", "creditPacks", reader)
          // Clear the bit of the defaulted creditPacks parameter.
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with creditPacks present, mask0 is -1 with 0x10 cleared, which equals 0xffffffef,
    // so the direct constructor runs; with creditPacks absent, mask0 stays -1 and the else branch
    // runs.
    if (mask0 == 0xffffffef.toInt()) {
      // All parameters with defaults are present.
      return PaymentConfigResponse(
          activeGateway = activeGateway ?: throw Util.missingProperty("activeGateway",
              "activeGateway", reader),
          publishableKey = publishableKey,
          clientId = clientId,
          environment = environment,
          creditPacks = creditPacks!!
      )
    } else {
      // Reflectively invoke the synthetic defaults-always constructor.
      val localConstructor: Constructor<PaymentConfigResponse>
          = this.constructorRef ?: (PaymentConfigResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it })
      // creditPacks is passed as null when absent; because bit 4 is still set in mask0, the
      // constructor ignores that argument and substitutes emptyList(), and the final null fills
      // the marker slot.
      return localConstructor.newInstance(
          activeGateway ?: throw Util.missingProperty("activeGateway", "activeGateway", reader),
          publishableKey,
          clientId,
          environment,
          creditPacks,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PaymentConfigResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("activeGateway")
    stringAdapter.toJson(writer, value_.activeGateway)
    writer.name("publishableKey")
    nullableStringAdapter.toJson(writer, value_.publishableKey)
    writer.name("clientId")
    nullableStringAdapter.toJson(writer, value_.clientId)
    writer.name("environment")
    nullableStringAdapter.toJson(writer, value_.environment)
    writer.name("creditPacks")
    listOfCreditPackAdapter.toJson(writer, value_.creditPacks)
    writer.endObject()
  }
}
