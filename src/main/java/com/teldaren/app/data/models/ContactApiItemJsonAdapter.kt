/*
 * Reads and writes ContactApiItem as JSON by hand with Moshi's streaming reader and writer.
 * fromJson matches each key against the options table and stores the value in a local variable. It
 * builds the item only after the object closes, so a missing required name can be told apart from
 * a missing optional field. toJson writes all ten keys in a fixed order, delegating each value to
 * the adapter for its type.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/** JSON adapter for [ContactApiItem]. */
class ContactApiItemJsonAdapter(moshi: Moshi) : JsonAdapter<ContactApiItem>() {
  /**
   * selectName returns the position of the matched name in this list, so this order must stay in
   * step with the branches of the when in fromJson; reordering one without the other would put
   * values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options
      .of("id", "name", "email", "notes", "avatarUrl",
          "phoneNumbers", "internalUser", "createdAt", "updatedAt",
          "externalId")

  /**
   * One adapter serves every optional string field; the third argument only names the property
   * that Moshi uses when it reports errors.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * Built from the parameterized List<ContactPhoneNumber> type so that Moshi supplies an adapter
   * for the list's elements.
   */
  private val listOfContactPhoneNumberAdapter: JsonAdapter<List<ContactPhoneNumber>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ContactPhoneNumber::class.java), emptySet(), "phoneNumbers")

  private val nullableContactInternalUserAdapter: JsonAdapter<ContactInternalUser?> =
      moshi.adapter(ContactInternalUser::class.java, emptySet(), "internalUser")

  /**
   * Every local starts null, so after the loop a null name means the key never appeared, while an
   * explicit JSON null was already rejected inside the loop.
   */
  override fun fromJson(reader: JsonReader): ContactApiItem {
    var id: String? = null
    var name: String? = null
    var email: String? = null
    var notes: String? = null
    var avatarUrl: String? = null
    var phoneNumbers: List<ContactPhoneNumber>? = null
    var internalUser: ContactInternalUser? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    var externalId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        // An explicit "name": null fails here with unexpectedNull, before the rest of the object
        // is read.
        1 -> name = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("name", "name", reader)
        2 -> email = nullableStringAdapter.fromJson(reader)
        3 -> notes = nullableStringAdapter.fromJson(reader)
        4 -> avatarUrl = nullableStringAdapter.fromJson(reader)
        // An explicit null list is rejected, while an absent phoneNumbers key is allowed and
        // handled when the item is built.
        5 -> phoneNumbers = listOfContactPhoneNumberAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("phoneNumbers", "phoneNumbers", reader)
        6 -> internalUser = nullableContactInternalUserAdapter.fromJson(reader)
        7 -> createdAt = nullableStringAdapter.fromJson(reader)
        8 -> updatedAt = nullableStringAdapter.fromJson(reader)
        9 -> externalId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Keys that are not in options give -1; skipping both the name and its value keeps the
          // reader on the next key, so extra server fields are dropped.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // For example, {"name":"Ana"} gives an item with a null id and an empty phone list, while {}
    // throws missingProperty for name.
    return ContactApiItem(
        id = id,
        name = name ?: throw Util.missingProperty("name", "name", reader),
        email = email,
        notes = notes,
        avatarUrl = avatarUrl,
        // an absent phoneNumbers field falls back to the default
        phoneNumbers = phoneNumbers ?: emptyList(),
        internalUser = internalUser,
        createdAt = createdAt,
        updatedAt = updatedAt,
        externalId = externalId,
    )
  }

  /**
   * Accepts only non-null values; a caller that has to write null must wrap this adapter with
   * nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: ContactApiItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe()" +
          " to write nullable values.")
    }

    // Every key is written on each call, whatever the value holds.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value.email)
    writer.name("notes")
    nullableStringAdapter.toJson(writer, value.notes)
    writer.name("avatarUrl")
    nullableStringAdapter.toJson(writer, value.avatarUrl)
    writer.name("phoneNumbers")
    listOfContactPhoneNumberAdapter.toJson(writer, value.phoneNumbers)
    writer.name("internalUser")
    nullableContactInternalUserAdapter.toJson(writer, value.internalUser)
    writer.name("createdAt")
    nullableStringAdapter.toJson(writer, value.createdAt)
    writer.name("updatedAt")
    nullableStringAdapter.toJson(writer, value.updatedAt)
    writer.name("externalId")
    nullableStringAdapter.toJson(writer, value.externalId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ContactApiItem)"
}
