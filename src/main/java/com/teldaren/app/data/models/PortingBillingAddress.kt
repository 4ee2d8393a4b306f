/*
 * A billing address held as four required strings for a Moshi-generated JSON adapter.
 */
package com.teldaren.app.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortingBillingAddress(
    val street: String,
    val city: String,
    val state: String,
    val zip: String
)
