/*
 * Reads and writes PortingCreateRequest as a JSON object with six required keys: a string list,
 * four strings and a nested billing address object. fromJson walks the keys in any order and
 * stores each in a nullable local. It builds the request only after endObject, so a missing key is
 * reported once the whole object has been read. The nested object goes to the adapter the same
 * Moshi instance provides for PortingBillingAddress, which applies its own checks. toJson writes
 * the six keys in declaration order.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION_ERROR")
internal class PortingCreateRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PortingCreateRequest>() {
    /**
     * Indexes 0 to 5 here map to the when branches below, so adding a field means extending both
     * in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("phoneNumbers", "currentCarrier", "accountNumber", "accountPin", "authorizedPerson", "billingAddress")

    private val listOfStringAdapter = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "phoneNumbers")

    /**
     * One string adapter serves currentCarrier, accountNumber, accountPin and authorizedPerson,
     * although its label argument names only the first.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "currentCarrier")

    /**
     * Resolved through Moshi, so the nested object is read and written by whatever adapter Moshi
     * provides for PortingBillingAddress.
     */
    private val portingBillingAddressAdapter = moshi.adapter<PortingBillingAddress>(PortingBillingAddress::class.java, emptySet(), "billingAddress")

    /**
     * Capacity 42: 20 for the prefix, 2 parentheses and 20 for the type name.
     */
    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter").append('(').append("PortingCreateRequest").append(')') }

    override fun fromJson(reader: JsonReader): PortingCreateRequest {
        var phoneNumbersList: List<String>? = null
        var currentCarrierText: String? = null
        var accountNumberText: String? = null
        var accountPinText: String? = null
        var authorizedPersonText: String? = null
        var billingAddressValue: PortingBillingAddress? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unrecognized key is skipped along with its value, and a repeated key keeps its
            // last value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    phoneNumbersList = this.listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumbers", "phoneNumbers", reader)
                }
                1 -> {
                    currentCarrierText = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentCarrier", "currentCarrier", reader)
                }
                2 -> {
                    accountNumberText = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountNumber", "accountNumber", reader)
                }
                3 -> {
                    accountPinText = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountPin", "accountPin", reader)
                }
                4 -> {
                    authorizedPersonText = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authorizedPerson", "authorizedPerson", reader)
                }
                5 -> {
                    // An error raised while reading the nested address, such as a missing zip,
                    // propagates out of this call.
                    billingAddressValue = this.portingBillingAddressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billingAddress", "billingAddress", reader)
                }
            }
        }
        reader.endObject()
        // Checks run in parameter order, so with several keys absent the exception names the
        // earliest one, starting from phoneNumbers.
        return PortingCreateRequest(
            phoneNumbersList ?: throw Util.missingProperty("phoneNumbers", "phoneNumbers", reader),
            currentCarrierText ?: throw Util.missingProperty("currentCarrier", "currentCarrier", reader),
            accountNumberText ?: throw Util.missingProperty("accountNumber", "accountNumber", reader),
            accountPinText ?: throw Util.missingProperty("accountPin", "accountPin", reader),
            authorizedPersonText ?: throw Util.missingProperty("authorizedPerson", "authorizedPerson", reader),
            billingAddressValue ?: throw Util.missingProperty("billingAddress", "billingAddress", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PortingCreateRequest?) {
        // Null is refused rather than written as JSON null; nullSafe() is needed to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phoneNumbers")
        this.listOfStringAdapter.toJson(writer, value_.phoneNumbers)
        writer.name("currentCarrier")
        this.stringAdapter.toJson(writer, value_.currentCarrier)
        writer.name("accountNumber")
        this.stringAdapter.toJson(writer, value_.accountNumber)
        writer.name("accountPin")
        this.stringAdapter.toJson(writer, value_.accountPin)
        writer.name("authorizedPerson")
        this.stringAdapter.toJson(writer, value_.authorizedPerson)
        writer.name("billingAddress")
        this.portingBillingAddressAdapter.toJson(writer, value_.billingAddress)
        writer.endObject()
    }
}
