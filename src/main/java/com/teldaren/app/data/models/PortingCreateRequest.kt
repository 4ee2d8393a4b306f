/*
 * Groups the phone numbers, the current carrier account details, the authorized person and a
 * nested billing address into one JSON object.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortingCreateRequest(
    val phoneNumbers: List<String>,
    val currentCarrier: String,
    val accountNumber: String,
    val accountPin: String,
    val authorizedPerson: String,
    val billingAddress: PortingBillingAddress,
)
