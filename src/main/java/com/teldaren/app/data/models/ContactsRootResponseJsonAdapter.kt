/*
 * Reads and writes the JSON object for ContactsRootResponse through Moshi. fromJson walks the
 * object's keys once. It hands each of the four known names to a per-type adapter created in the
 * constructor and skips any other key. It then builds the result with the primary constructor, or,
 * when "error" was absent, with a reflective default constructor so the declared default for error
 * applies. That constructor is looked up once and cached in a volatile field. toJson writes all
 * four keys in a fixed order.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter pour ContactsRootResponse
 */
@Suppress(
    "DEPRECATION",
    "ArrayInDataClass",
    "RedundantVisibilityModifier",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
)
public class ContactsRootResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ContactsRootResponse>() {
    /**
     * Positions in this list are the indexes selectName returns in fromJson, so 0 is success and 3
     * is error; reordering the names would send values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "success",
        "data",
        "pagination",
        "error",
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "success")

    private val listOfContactApiItemAdapter: JsonAdapter<List<ContactApiItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ContactApiItem::class.java),
        emptySet(), "data")

    private val contactsPaginationAdapter: JsonAdapter<ContactsPagination> =
        moshi.adapter(ContactsPagination::class.java, emptySet(), "pagination")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "error")

    /**
     * Filled on the first call that takes the default path; concurrent first calls only repeat the
     * lookup of the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ContactsRootResponse>? = null

    public override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("ContactsRootResponse").append(')') }

    public override fun fromJson(reader: JsonReader): ContactsRootResponse {
        var success: Boolean? = null
        var data: List<ContactApiItem>? = null
        var pagination: ContactsPagination? = null
        var error: String? = null
        // Bitmask for the default constructor, where a set bit means that parameter is absent and
        // takes its default; it starts all ones, and reading error clears bit 3, giving
        // 0xfffffff7.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required field fails here with unexpectedNull,
                    // while a key that never appears fails after the loop with missingProperty.
                    success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
                            "success", reader)
                }
                1 -> {
                    data = listOfContactApiItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                            "data", reader)
                }
                2 -> {
                    pagination = contactsPaginationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pagination",
                            "pagination", reader)
                }
                3 -> {
                    // error accepts an explicit null, and the bit is still cleared, so that null
                    // replaces the default.
                    error = nullableStringAdapter.fromJson(reader)
                    // $mask is 0xfffffff7
                    mask = mask and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Equal only when error was read, so every argument is known and the ordinary constructor
        // is enough.
        if (mask == 0xfffffff7.toInt()) {
            // The defaulted parameter was present: call the primary constructor.
            return ContactsRootResponse(
                success = success ?: throw Util.missingProperty("success", "success", reader),
                data = data ?: throw Util.missingProperty("data_", "data", reader),
                pagination = pagination ?: throw Util.missingProperty("pagination",
                        "pagination", reader),
                error = error
            )
        } else {
            // Parameter types follow Kotlin's synthetic default constructor: the four properties,
            // then the Int mask, then the DefaultConstructorMarker.
            val constructorRef = this.constructorRef ?: ContactsRootResponse::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                List::class.java,
                ContactsPagination::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // With mask -1 (error absent) the constructor ignores the null passed for error and
            // uses its default; the trailing null fills the marker slot.
            return constructorRef.newInstance(
                success ?: throw Util.missingProperty("success", "success", reader),
                data ?: throw Util.missingProperty("data_", "data", reader),
                pagination ?: throw Util.missingProperty("pagination", "pagination", reader),
                error,
                mask,
                null
            )
        }
    }

    /**
     * A null value is rejected; an adapter wrapped with nullSafe writes JSON null instead, as the
     * message says.
     */
    public override fun toJson(writer: JsonWriter, value_: ContactsRootResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("data")
        listOfContactApiItemAdapter.toJson(writer, value_.data)
        writer.name("pagination")
        contactsPaginationAdapter.toJson(writer, value_.pagination)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.endObject()
    }
}
