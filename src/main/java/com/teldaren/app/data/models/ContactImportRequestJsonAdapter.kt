/*
 * Reads and writes a ContactImportRequest as a JSON object with the single key "contacts", handing
 * the list itself to a Moshi adapter for List<ImportContactPayload>. fromJson walks all keys and
 * keeps the last "contacts" value, then builds the request once the object closes. toJson writes
 * that one key back.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ContactImportRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ContactImportRequest>() {
    /**
     * selectName returns this list's index for a known key (0 for "contacts") or -1 for any other
     * key, and the when below branches on it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "contacts",
        )

    private val listOfImportContactPayloadAdapter: JsonAdapter<List<ImportContactPayload>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ImportContactPayload::class.java,
            ),
            emptySet(),
            "contacts",
        )

    override fun fromJson(reader: JsonReader): ContactImportRequest {
        var contacts: List<ImportContactPayload>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    contacts =
                        listOfImportContactPayloadAdapter.fromJson(
                            reader,
                        ) ?: throw
                        // An explicit JSON null for contacts throws here, while a missing key
                        // throws only after endObject, so fromJson never returns a request without
                        // a list.
                        Util.unexpectedNull(
                            "contacts",
                            "contacts",
                            reader,
                        )

                -1 -> {
                    // An unknown key is consumed together with its whole value so reading can go
                    // on; for example {"contacts":[],"x":1} yields an empty list.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContactImportRequest(
            contacts = contacts ?: throw Util.missingProperty("contacts", "contacts", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ContactImportRequest?,
    ) {
        // Only non-null values are accepted; to write null, wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("contacts")
        listOfImportContactPayloadAdapter.toJson(writer, value.contacts)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ContactImportRequest)"
}
