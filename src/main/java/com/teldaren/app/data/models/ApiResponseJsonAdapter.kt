/*
 * Converts ApiResponse<T> to and from JSON, with the data field parsed by an adapter for the type
 * argument supplied at construction. The init check runs first and ensures exactly one type
 * argument. The property initializers then build adapters for each field. fromJson reads the four
 * keys, skips unknown ones and requires only success. toJson writes all four keys in a fixed order
 * and rejects a null value.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

/**
 * GeneratedJsonAdapter for [ApiResponse].
 */
class ApiResponseJsonAdapter<T>(
    moshi: Moshi,
    types: Array<Type>
) : JsonAdapter<ApiResponse<T>>() {

    /**
     * The types array holds the resolved type arguments, for example ApiResponse<List<X>> gives
     * [List<X>]. Because init precedes the initializers, a wrong count fails with this message
     * before types[0] is read.
     */
    init {
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    private val options = JsonReader.Options.of(
        "success",
        "data",
        "error",
        "pagination"
    )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "success")

    /**
     * Built from types[0], so the caller's type argument decides how the "data" value is parsed
     * and written.
     */
    private val nullableTNullableAnyAdapter: JsonAdapter<T?> =
        moshi.adapter(types[0], emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "error")

    private val nullableApiPaginationAdapter: JsonAdapter<ApiPagination?> =
        moshi.adapter(ApiPagination::class.java, emptySet(), "pagination")

    override fun fromJson(reader: JsonReader): ApiResponse<T> {
        var success: Boolean? = null
        var data: T? = null
        var error: String? = null
        var pagination: ApiPagination? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // success is a primitive, so an explicit JSON null is rejected at once.
                0 -> success = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("success", "success", reader)
                // data, error and pagination accept both null and a missing key, and each case
                // leaves null.
                1 -> data = nullableTNullableAnyAdapter.fromJson(reader)
                2 -> error = nullableStringAdapter.fromJson(reader)
                3 -> pagination = nullableApiPaginationAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only success is required, so {"success":false,"error":"x"} produces a response with null
        // data and null pagination.
        return ApiResponse<T>(
            success = success ?: throw Util.missingProperty("success", "success", reader),
            data = data,
            error = error,
            pagination = pagination
        )
    }

    /**
     * A null data, error or pagination goes to the writer as null, and whether its key appears
     * depends on the writer's null-serialisation setting.
     */
    override fun toJson(writer: JsonWriter, value_: ApiResponse<T>?) {
        value_?.let {
            writer.beginObject()
            writer.name("success")
            booleanAdapter.toJson(writer, it.success)
            writer.name("data")
            nullableTNullableAnyAdapter.toJson(writer, it.data)
            writer.name("error")
            nullableStringAdapter.toJson(writer, it.error)
            writer.name("pagination")
            nullableApiPaginationAdapter.toJson(writer, it.pagination)
            writer.endObject()
        } ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiResponse)"
}
