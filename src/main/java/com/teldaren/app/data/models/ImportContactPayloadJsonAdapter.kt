/*
 * Maps ImportContactPayload to and from a JSON object using Moshi. fromJson matches keys in any
 * order against options and hands each value to a per-type adapter. It also records in a bit mask
 * which optional keys appeared. If both optional keys appeared, it calls the primary constructor.
 * Otherwise it calls Kotlin's synthetic defaults constructor, which it finds by reflection once
 * and caches in constructorRef. toJson writes the four keys in a fixed order.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class ImportContactPayloadJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ImportContactPayload>() {
    /**
     * selectName returns an index into this list, so the numbered cases in fromJson must follow
     * this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("externalId", "name", "phoneNumbers", "email")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "externalId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val listOfImportPhoneNumberAdapter: JsonAdapter<List<ImportPhoneNumber>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ImportPhoneNumber::class.java),
            emptySet(), "phoneNumbers")

    /**
     * The constructor is looked up on the first call that needs defaults and reused afterwards;
     * volatile so a constructor stored by one thread is seen by the others.
     */
    @Volatile
    private var constructorRef: Constructor<ImportContactPayload>? = null

    override fun fromJson(reader: JsonReader): ImportContactPayload {
        var externalId: String? = null
        var name: String? = null
        var phoneNumbers: List<ImportPhoneNumber>? = null
        var email: String? = null
        // A set bit tells the synthetic constructor to use that parameter's default. Bit 0
        // (externalId) and bit 3 (email) are cleared when those keys appear, even if the value is
        // a JSON null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    externalId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    // A JSON null for a required key throws at once. A repeated key simply
                    // overwrites the earlier value.
                    name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name",
                        reader)
                }
                2 -> {
                    phoneNumbers = listOfImportPhoneNumberAdapter.fromJson(reader) ?:
                    throw unexpectedNull("phoneNumbers", "phoneNumbers", reader)
                }
                3 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff6 is -1 with bits 0 and 3 cleared. JSON with only name, phoneNumbers and
        // externalId leaves 0xfffffffe, so the else branch runs and email takes its default.
        if (mask == 0xfffffff6.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return ImportContactPayload(
                externalId = externalId,
                name = name ?: throw missingProperty("name", "name", reader),
                phoneNumbers = phoneNumbers ?: throw missingProperty("phoneNumbers",
                    "phoneNumbers", reader),
                email = email
            )
        } else {
            // The parameter types must match the synthetic constructor: the four properties, then
            // the int mask, then the marker.
            val localConstructor = constructorRef ?:
                ImportContactPayload::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, List::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        constructorRef = it }
            return localConstructor.newInstance(
                externalId,
                name ?: throw missingProperty("name", "name", reader),
                phoneNumbers ?: throw missingProperty("phoneNumbers", "phoneNumbers", reader),
                email,
                mask,
                /* DefaultConstructorMarker */ null)
        }
    }

    /**
     * Whether a null externalId or email is written as a JSON null or dropped depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ImportContactPayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("externalId")
        nullableStringAdapter.toJson(writer, value_.externalId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("phoneNumbers")
        listOfImportPhoneNumberAdapter.toJson(writer, value_.phoneNumbers)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }

    /**
     * 42 is the exact length: 21 for the prefix, 20 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("ImportContactPayload").append(')') }
}
