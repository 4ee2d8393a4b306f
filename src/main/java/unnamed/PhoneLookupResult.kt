package unnamed

import com.teldaren.app.data.models.PhoneNumber

sealed class PhoneLookupResult {
    object Idle : PhoneLookupResult()
    object Loading : PhoneLookupResult()
    data class Success(val number: PhoneNumber) : PhoneLookupResult()
    /**
     * amountCents counts cents, so 499 means 4.99; stripePublishableKey may be null.
     */
    data class GatewayRequired(
        val gateway: String,
        val clientSecret: String,
        val intentId: String,
        val amountCents: Int,
        val environment: String,
        val stripePublishableKey: String?
    ) : PhoneLookupResult()

    data class Error(val message: String, val code: Int) : PhoneLookupResult()

    /** The names the repository and the purchase steps give the error and the already-completed outcome. */
    typealias ErrorResult = Error
    typealias Pending = Idle
}
