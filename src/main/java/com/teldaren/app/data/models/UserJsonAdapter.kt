/*
 * Converts User to and from JSON with Moshi. fromJson reads names into nullable locals, and a bit
 * mask notes which of the seven defaulted fields appeared. If all seven appeared, it calls the
 * constructor directly; otherwise it uses the reflected defaults constructor, cached in
 * constructorRef. toJson writes each property in a fixed order through the same three adapters,
 * which come from Moshi once, when the adapter is built.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<User>() {
    /**
     * The indexes that selectName returns follow this order, so the branch numbers in fromJson
     * must match it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "email", "displayName", "phone", "avatarUrl", "autoRenewNumbers",
            "dndEnabled", "hasPassword")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "email")

    /**
     * One boxed Boolean adapter serves autoRenewNumbers, dndEnabled and hasPassword.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "autoRenewNumbers")

    /**
     * The lookup is lazy and cached. Concurrent first calls may each look up and store an
     * equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<User>? = null

    override fun fromJson(reader: JsonReader): User {
        // Bit n matches parameter n, and a set bit means "use the default". Only id (bit 0) has no
        // default, so bits 1 to 7 are the only ones cleared below.
        var mask = -1
        var id: String? = null
        var email: String? = null
        var displayName: String? = null
        var phone: String? = null
        var avatarUrl: String? = null
        var autoRenewNumbers: Boolean? = null
        var dndEnabled: Boolean? = null
        var hasPassword: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown name is skipped together with its value, so extra fields are
                    // tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for id throws here. A missing id throws later, in whichever
                    // branch builds the object.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even for an explicit null, so that null is passed
                    // directly. A duplicate name leaves the bit cleared and keeps the last value.
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    avatarUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }
                5 -> {
                    autoRenewNumbers = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }
                6 -> {
                    dndEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x00000040.inv()
                }
                7 -> {
                    hasPassword = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x00000080.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffff01 is -1 with 0xFE (bits 1 to 7) cleared, meaning every defaulted field
        // appeared. Every default is null, as is every unset local, so both branches yield equal
        // objects.
        if (mask == 0xffffff01.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return User(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                email = email,
                displayName = displayName,
                phone = phone,
                avatarUrl = avatarUrl,
                autoRenewNumbers = autoRenewNumbers,
                dndEnabled = dndEnabled,
                hasPassword = hasPassword,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor marker
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<User> = this.constructorRef ?: User::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // For example, JSON holding only id and email gives a mask of 0xfffffffd. Bits 2 to 7
            // stay set, so the constructor fills displayName through hasPassword with their null
            // defaults. The final null is the marker argument.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader), 
                email, 
                displayName, 
                phone, 
                avatarUrl,
                autoRenewNumbers, 
                dndEnabled, 
                hasPassword,
                mask, 
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: User?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All eight names are written in a fixed order, and nullable properties go to the nullable
        // adapters unchanged.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("avatarUrl")
        nullableStringAdapter.toJson(writer, value_.avatarUrl)
        writer.name("autoRenewNumbers")
        nullableBooleanAdapter.toJson(writer, value_.autoRenewNumbers)
        writer.name("dndEnabled")
        nullableBooleanAdapter.toJson(writer, value_.dndEnabled)
        writer.name("hasPassword")
        nullableBooleanAdapter.toJson(writer, value_.hasPassword)
        writer.endObject()
    }

    /**
     * The capacity of 26 is the exact length: 21 characters of "GeneratedJsonAdapter(", 4 of
     * "User" and 1 for ")".
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("User").append(')')
    }
}
