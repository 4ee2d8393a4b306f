/*
 * Maps DashboardUser to and from a JSON object using one nullable String adapter for the three
 * text fields and one nullable Boolean adapter for the two flags. fromJson accepts JSON null for
 * any field, skips unknown keys, and records in a bit mask which keys were present. With all five
 * present it calls the constructor directly; otherwise it uses the cached defaults constructor.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DashboardUserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DashboardUser>() {
    /**
     * Positions 0 to 4 here are the selectName results and map to mask bits 0x1 through 0x10 in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "displayName",
        "avatarUrl", "isAdmin", "hasPassword")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "email")

    /**
     * javaObjectType requests the boxed Boolean, so null stays representable for isAdmin and
     * hasPassword.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isAdmin")

    @Volatile
    private var constructorRef: Constructor<DashboardUser>? = null

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("DashboardUser").append(')') }

    override fun fromJson(reader: JsonReader): DashboardUser {
        var email: String? = null
        var displayName: String? = null
        var avatarUrl: String? = null
        var isAdmin: Boolean? = null
        var hasPassword: Boolean? = null
        // Every default in DashboardUser is null, so a missing key and an explicit JSON null
        // produce the same value. The mask only decides which constructor runs.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    avatarUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    isAdmin = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    hasPassword = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is the mask after all five bits are cleared. Example: {"email":"a"} leaves
        // 0xfffffffe and goes to the reflective constructor.
        if (mask0 == 0xffffffe0.toInt()) {
            return DashboardUser(
                email = email,
                displayName = displayName,
                avatarUrl = avatarUrl,
                isAdmin = isAdmin,
                hasPassword = hasPassword,
            )
        } else {
            // Reflected once and kept in constructorRef. Its Int parameter receives mask0, so
            // fields that were not read get their defaults.
            val localConstructor: Constructor<DashboardUser> = this.constructorRef ?:
                DashboardUser::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                email,
                displayName,
                avatarUrl,
                isAdmin,
                hasPassword,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all five names in declaration order. Null values are emitted or dropped according to
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: DashboardUser?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value.displayName)
        writer.name("avatarUrl")
        nullableStringAdapter.toJson(writer, value.avatarUrl)
        writer.name("isAdmin")
        nullableBooleanAdapter.toJson(writer, value.isAdmin)
        writer.name("hasPassword")
        nullableBooleanAdapter.toJson(writer, value.hasPassword)
        writer.endObject()
    }
}
