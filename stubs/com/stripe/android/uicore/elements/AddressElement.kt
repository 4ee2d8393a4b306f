package com.stripe.android.uicore.elements

/**
 * STAND-IN for the Stripe Android SDK's address form element (com.stripe:stripe-android is not served
 * here): only the two R8-named members the merged lambdas ComposeContentLambda2 (case 0) and
 * ComposeLambda (case 0) call; nothing in the app builds those cases, and the SDK's address form is not
 * available, so each says so.
 */
class AddressElement private constructor() {
    /**
     * The private constructor means no AddressElement can exist, so these members can never be
     * given a real element. The SDK's class, by contrast, has a public constructor.
     */
    companion object {
        @JvmStatic fun a(element: AddressElement, sameAsShipping: SameAsShippingElement?, rawValues: Map<*, *>?, country: String?, fields: List<*>?): Any? =
            throw UnsupportedOperationException("Stripe's address element is not served here")

        @JvmStatic fun g(element: AddressElement, rawValues: Map<*, *>?, fields: List<*>?, hidden: Boolean?): Any? =
            throw UnsupportedOperationException("Stripe's address element is not served here")
    }
}

/** STAND-IN: the Stripe SDK's "same as shipping" checkbox element, a type only (see AddressElement). */
class SameAsShippingElement private constructor()
