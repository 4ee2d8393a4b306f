/*
 * Context is ignored here; the SDK reloads a key saved in preferences.
 */
package com.stripe.android

import android.content.Context

/**
 * Stand-in for the Stripe Android SDK's PaymentConfiguration (the SDK is not served here): it keeps
 * the publishable key the app initialises it with.
 */
class PaymentConfiguration(val publishableKey: String, val stripeAccountId: String? = null) {
    companion object {
        private var instance: PaymentConfiguration? = null

        fun init(context: Context, publishableKey: String, stripeAccountId: String? = null) {
            instance = PaymentConfiguration(publishableKey, stripeAccountId)
        }

        fun getInstance(context: Context): PaymentConfiguration =
            instance ?: throw IllegalStateException("PaymentConfiguration was not initialized")
    }
}
