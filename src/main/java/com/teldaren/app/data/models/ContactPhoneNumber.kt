package com.teldaren.app.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * phoneNumber has no default, so JSON without that key fails to parse.
 */
@JsonClass(generateAdapter = true)
data class ContactPhoneNumber(
    val id: String? = null,
    val contactId: String? = null,
    @Json(name = "phoneNumber")
    val phoneNumber: String,
    val label: String? = null,
)
{
    /** The number and its type label as the contact screens read them. */
    val number: String get() = phoneNumber
    val phoneNumberValue: String get() = phoneNumber
    val type: String? get() = label

    companion object {
        /** copy() with defaults as Java callers spell it: each set bit of [mask] keeps this field of [source]. */
        @JvmStatic
        fun `copyWithDefaults$default`(
            source: ContactPhoneNumber, id: String?, contactId: String?, phoneNumber: String?, label: String?,
            mask: Int, marker: Any?,
        ): ContactPhoneNumber = ContactPhoneNumber(
            if (mask and 1 != 0) source.id else id,
            if (mask and 2 != 0) source.contactId else contactId,
            if (mask and 4 != 0) source.phoneNumber else phoneNumber!!,
            if (mask and 8 != 0) source.label else label,
        )
    }
}
