/*
 * Connects to the Play Billing client on demand, fetches details for a fixed list of five in-app
 * products, and starts purchase flows for them. ensureConnected builds a client, suspends until
 * the connection outcome arrives, then calls loadProductDetails, which fills the product-details
 * flow. launchPurchase can only find a product after that flow is filled, so the connect-then-load
 * order must hold before a purchase. The pending flag and stored callback are set before the flow
 * launches, and are shared with purchasesListener, which is built with this manager and registered
 * on every client built here.
 */
package unnamed

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import com.teldaren.app.data.api.ApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.suspendCancellableCoroutine

class BillingManager(val context: Context, val apiClient: ApiClient) {

    var billingClient: BillingClient? = null
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    val _productDetails = MutableStateFlow<List<ProductDetails>>(emptyList())
    val productDetails: StateFlow<List<ProductDetails>> = _productDetails

    val _purchasePending = MutableStateFlow(false)

    /**
     * Held between launch and the later purchase result, and cleared when the launch itself fails.
     */
    var purchaseCallback: ((success: Boolean, msg: String?) -> Unit)? = null

    companion object {
        val PRODUCT_IDS = listOf("credit_500", "credit_1000", "credit_2000", "credit_5000", "credit_10000")
    }

    val purchasesListener = PurchasesUpdateHandler(this, 12)

    suspend fun ensureConnected() {
        // Only a ready client is reused; otherwise a new client replaces the stored reference.
        if (billingClient?.isReady == true) return

        billingClient = BillingClient.newBuilder(context)
            .setListener(purchasesListener)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()

        // Suspends until the connection listener reports the setup outcome
        val connected = suspendCancellableCoroutine<Boolean> { cont ->
            billingClient?.startConnection(ConnectionResultListener(cont, 0))
        }
        // A failed setup returns quietly, so the product list keeps whatever it held before.
        if (!connected) return

        loadProductDetails()
    }

    suspend fun launchPurchase(activity: Activity, productId: String, callback: (success: Boolean, msg: String?) -> Unit) {
        if (billingClient == null || !billingClient!!.isReady) {
            ensureConnected()
        }

        // An empty list, for example after a failed connection or query, ends here with "Product
        // not found" and nothing marked pending.
        val details = _productDetails.value.find { it.productId == productId } ?: run {
            callback(false, "Product not found")
            return
        }

        // Set before launching so the result can find the pending flag and callback.
        _purchasePending.value = true
        purchaseCallback = callback

        val flowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                listOf(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details).build())
            ).build()

        val result = billingClient!!.launchBillingFlow(activity, flowParams)
        // A rejected launch resets both fields, so a stale callback is never left stored.
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            _purchasePending.value = false
            purchaseCallback = null
            callback(false, "Failed to launch purchase: ${result.debugMessage}")
        }
    }

    suspend fun loadProductDetails() {
        val client = billingClient ?: return
        val productList = PRODUCT_IDS.map { productId ->
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        }

        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build()

        val result = client.queryProductDetails(params)
        // A non-OK response leaves the previous list in place instead of clearing it.
        if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // A null details list becomes an empty list.
            _productDetails.value = result.productDetailsList?.sortedWith(ProductDetailsComparator(15)) ?: emptyList()
        }
    }
}
