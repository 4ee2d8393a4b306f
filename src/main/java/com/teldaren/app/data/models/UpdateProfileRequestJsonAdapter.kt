/*
 * Converts UpdateProfileRequest to and from JSON with Moshi. Every property is optional, so
 * fromJson clears one mask bit per key it reads and uses the plain constructor only when all five
 * were seen. Otherwise it passes the mask to a reflectively found defaults constructor cached in
 * constructorRef. toJson writes all five keys in a fixed order.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for UpdateProfileRequest.
 * Uses a cached @Volatile Constructor to avoid repeated reflection lookups.
 */
class UpdateProfileRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateProfileRequest>() {

    /**
     * Positions here are the selectName results handled by the when branches below, and must stay
     * aligned with them.
     */
    private val options = JsonReader.Options.of("displayName", "email", "phone", "avatarUrl", "autoRenewNumbers")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "displayName")
    /**
     * javaObjectType requests the boxed Boolean adapter, so a JSON null reads as null instead of
     * failing.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "autoRenewNumbers")

    @Volatile
    private var constructorRef: Constructor<UpdateProfileRequest>? = null

    override fun fromJson(reader: JsonReader): UpdateProfileRequest? {
        var displayName: String? = null
        var email: String? = null
        var phone: String? = null
        var avatarUrl: String? = null
        var autoRenewNumbers: Boolean? = null
        var mask1 = -1  // cleared bits mark the fields that were read

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // An unmatched name is not consumed by selectName, so it is skipped before its
                    // value.
                    reader.skipValue()
                }
                0 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    // Bits 0 through 4 follow the option order; a bit is cleared whenever the key
                    // is present, even with a null value.
                    mask1 = mask1 and 0x01.inv()
                }
                1 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x02.inv()
                }
                2 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x04.inv()
                }
                3 -> {
                    avatarUrl = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x08.inv()
                }
                4 -> {
                    autoRenewNumbers = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0x10.inv()
                }
            }
        }
        reader.endObject()

        // Fast path: mask1 == -32 means all 5 optional fields were present
        if (mask1 == -32) {
            // Clearing 0x1F from -1 leaves -32, meaning every key appeared, so no default is
            // needed.
            return UpdateProfileRequest(displayName, email, phone, avatarUrl, autoRenewNumbers)
        }

        // Some fields missing — use the synthetic defaults constructor
        val localConstructor = constructorRef ?: run {
            // The trailing Int and marker parameters belong to the defaults constructor, which is
            // looked up on first need and then reused from constructorRef.
            UpdateProfileRequest::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java,
                String::class.java, Boolean::class.javaObjectType,
                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        }
        // If only phone was sent, mask1 is -5, so the four set bits give the other properties
        // their null defaults; the final null fills the marker.
        return localConstructor.newInstance(
            displayName, email, phone, avatarUrl,
            autoRenewNumbers, mask1,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateProfileRequest?) {
        // A null value throws IllegalStateException; null properties are still named, and the
        // writer's serializeNulls setting decides whether they are emitted.
        if (value_ == null) error("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("avatarUrl")
        nullableStringAdapter.toJson(writer, value_.avatarUrl)
        writer.name("autoRenewNumbers")
        nullableBooleanAdapter.toJson(writer, value_.autoRenewNumbers)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UpdateProfileRequest)"
}
