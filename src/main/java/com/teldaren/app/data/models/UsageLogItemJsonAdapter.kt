/*
 * Converts UsageLogItem to and from JSON with Moshi. fromJson reads each name into a nullable
 * local and records in a bit mask which defaulted fields appeared. It then builds the object
 * through the plain constructor, or through the reflected defaults constructor when a defaulted
 * field was absent. The per-type adapters come from the Moshi instance once, at construction, and
 * both directions share them. toJson writes every property in a fixed order, and constructorRef
 * caches the reflected constructor after its first lookup.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UsageLogItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UsageLogItem>() {
    /**
     * The order of names here fixes the indexes that selectName returns, so the numbered branches
     * in fromJson must keep the same order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "type", "description", "totalCents", "balanceBefore", "balanceAfter",
            "createdAt")

    /**
     * One non-null String adapter serves id, type and createdAt alike.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "totalCents")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "balanceBefore")

    @Volatile
    private var constructorRef: Constructor<UsageLogItem>? = null

    override fun fromJson(reader: JsonReader): UsageLogItem {
        // Each bit stands for one constructor parameter by position, and a set bit tells the
        // synthetic constructor to use that parameter's default. Starting at -1 sets every bit.
        // Only bit 4 (balanceBefore) and bit 5 (balanceAfter) are ever cleared.
        var mask = -1
        var id: String? = null
        var type: String? = null
        var description: String? = null
        var totalCents: Int? = null
        var balanceBefore: Int? = null
        var balanceAfter: Int? = null
        var createdAt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped together with their values, so extra fields do not
                    // fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required field throws here, while a field that
                    // is absent is caught later by missingProperty. A repeated name just
                    // overwrites the earlier value.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                2 -> {
                    // description has no default, so it needs no mask bit: an absent field and an
                    // explicit null both leave it null.
                    description = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    totalCents = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCents", "totalCents",
                        reader)
                }
                4 -> {
                    balanceBefore = nullableIntAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null is
                    // passed instead of the default.
                    mask = mask and 0x00000010.inv()
                }
                5 -> {
                    balanceAfter = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }
                6 -> {
                    createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "createdAt",
                        reader)
                }
            }
        }
        reader.endObject()
        // 0xffffffcf is -1 with 0x30 (bits 4 and 5) cleared, meaning both defaulted fields were
        // present. Both defaults are null and unset locals are null too, so the two branches build
        // equal objects.
        if (mask == 0xffffffcf.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return UsageLogItem(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                description = description,
                totalCents = totalCents ?: throw Util.missingProperty("totalCents", "totalCents", reader),
                balanceBefore = balanceBefore,
                balanceAfter = balanceAfter,
                createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor marker
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<UsageLogItem> = this.constructorRef ?:
                UsageLogItem::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Int::class.java, Int::class.javaObjectType,
                    Int::class.javaObjectType, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // For example, JSON with balanceBefore but no balanceAfter leaves the mask at
            // 0xffffffef. Bit 5 stays set, so balanceAfter takes its default. The trailing null
            // fills the marker parameter.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader), 
                type ?: throw Util.missingProperty("type", "type", reader), 
                description,
                totalCents ?: throw Util.missingProperty("totalCents", "totalCents", reader), 
                balanceBefore, 
                balanceAfter,
                createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader), 
                mask, 
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UsageLogItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All seven names are written in a fixed order, and the nullable properties go to the
        // nullable adapters unchanged.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("totalCents")
        intAdapter.toJson(writer, value_.totalCents)
        writer.name("balanceBefore")
        nullableIntAdapter.toJson(writer, value_.balanceBefore)
        writer.name("balanceAfter")
        nullableIntAdapter.toJson(writer, value_.balanceAfter)
        writer.name("createdAt")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.endObject()
    }

    /**
     * The capacity of 34 equals the result's length: 21 characters of "GeneratedJsonAdapter(", 12
     * of "UsageLogItem" and the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("UsageLogItem").append(')')
    }
}
