/*
 * Holds the list of phone numbers sent under the key phoneNumbers.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortingCheckRequest(
    val phoneNumbers: List<String>,
)
