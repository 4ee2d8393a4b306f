/*
 * Carries a purchase from the billing client's update to its outcome. PurchasesUpdateHandler sorts
 * each update: purchased items go to verifyPurchase in the manager's scope, and other outcomes go
 * straight to finishPurchase. Either path clears the pending flag, reports once through
 * purchaseCallback and then drops it. ConnectionResultListener turns the client's setup callback
 * into a suspended Boolean, and ProductDetailsComparator sorts product details by their place in
 * PRODUCT_IDS.
 */
package unnamed

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.consumePurchase
import com.teldaren.app.data.models.VerifyIAPRequest
import java.util.Objects
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

// BillingManager's callbacks and the purchase step they start; the callers name the pending flag
// purchasePending (the purchases listener) and isProcessing (the verification step).

val BillingManager.purchasePending: MutableStateFlow<Boolean> get() = _purchasePending
/**
 * Both names return the same _purchasePending flow, so clearing either one clears the other.
 */
val BillingManager.isProcessing: MutableStateFlow<Boolean> get() = _purchasePending

/** Ends the pending purchase and reports its outcome to the waiting callback once. */
private fun BillingManager.finishPurchase(success: Boolean, message: String?) {
    // The flag is cleared before the callback runs and the callback is dropped after it, so a
    // second call only clears the flag.
    purchasePending.value = false
    purchaseCallback?.invoke(success, message)
    purchaseCallback = null
}

/** The billing client's purchase updates: purchased items are verified, pending, cancelled and failed ones reported. */
class PurchasesUpdateHandler(val manager: BillingManager, val kind: Int) : PurchasesUpdatedListener {
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // An OK result with a null list falls through to the last branch and is reported as a
        // failure with the debug message.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                when (purchase.purchaseState) {
                    // Verification suspends on the network, so it runs in the manager's scope
                    // rather than holding up the listener.
                    Purchase.PurchaseState.PURCHASED -> manager.scope.launch { manager.verifyPurchase(purchase) }
                    // Any other state matches no branch and reports nothing.
                    Purchase.PurchaseState.PENDING -> manager.finishPurchase(false, "Purchase is pending")
                }
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            // Cancelling reports a failure with a null message, which lets the caller tell a
            // cancel apart from an error.
            manager.finishPurchase(false, null)
        } else {
            manager.finishPurchase(false, billingResult.debugMessage)
        }
    }
}

/** Sends a purchased item's token to the backend (verify-iap); once it is credited there the item is consumed. */
suspend fun BillingManager.verifyPurchase(purchase: Purchase) {
    val processing = isProcessing
    try {
        // A null token throws here and lands in the catch, where it is reported as a failure with
        // the exception's message.
        val token = Objects.requireNonNull(purchase.purchaseToken)
        // The first product id is sent, or an empty string when the purchase lists none.
        val request = VerifyIAPRequest("android", token, purchase.products.firstOrNull() ?: "")
        val response = apiClient.verifyIAP(request)
        // A response outside the 2xx range is treated like an empty body, that is, as a failure.
        val body = if (response.isSuccessful) response.body() else null
        if (body == null || !body.success) {
            processing.value = false
            purchaseCallback?.invoke(false, "Server verification failed")
        } else {
            // Consuming happens only after the backend reports success, so an unverified purchase
            // is never consumed here; consumePurchase suspends until the client answers.
            billingClient?.consumePurchase(ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build())
            processing.value = false
            purchaseCallback?.invoke(true, null)
        }
    } catch (e: Exception) {
        processing.value = false
        purchaseCallback?.invoke(false, e.message)
    }
    // Cleared on every path, after reporting, so each purchase answers the callback once.
    purchaseCallback = null
}

/** Resumes the connecting coroutine with whether the billing setup succeeded. */
class ConnectionResultListener(val continuation: CancellableContinuation<Boolean>, val kind: Int) : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // The client may call both methods, and the isActive check keeps a second resume, which
        // would throw IllegalStateException, from happening.
        if (continuation.isActive) continuation.resume(billingResult.responseCode == BillingClient.BillingResponseCode.OK)
    }

    override fun onBillingServiceDisconnected() {
        if (continuation.isActive) continuation.resume(false)
    }
}

/** Orders product details as the product list does (credit_500 first); unknown ids come first. */
class ProductDetailsComparator(val kind: Int) : Comparator<ProductDetails> {
    /**
     * indexOf gives the position in PRODUCT_IDS, or -1 for an id not listed. Ids at positions 0
     * and 2 compare as 0 against 2, so the first sorts ahead, and a -1 sorts ahead of both.
     */
    override fun compare(a: ProductDetails, b: ProductDetails): Int =
        BillingManager.PRODUCT_IDS.indexOf(a.productId).compareTo(BillingManager.PRODUCT_IDS.indexOf(b.productId))
}
