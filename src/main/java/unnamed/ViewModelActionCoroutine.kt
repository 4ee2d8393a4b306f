/*
 * Updates credit state after a purchase attempt and animates a scale toward full or reduced size.
 */
package unnamed

import com.teldaren.app.ui.credit.CreditViewModel
import com.teldaren.app.ui.dialer.ActiveCallViewModel
import java.util.Locale

suspend fun CreditViewModel.applyPurchaseResult(success: Boolean, amountCents: Int, errorMessage: String?) {
    if (success) {
        // Converts cents to a US-formatted dollar amount, so 1250 becomes $12.50.
        val dollars = String.format(Locale.US, "$%.2f", amountCents / 100.0)
        uiState.value = uiState.value.copy(isAddingCredit = false, stripePaymentResult = "Added $dollars to your balance")
        loadBalanceAfterPurchase()
    } else {
        // Without a message, a generic failure text is shown.
        uiState.value = uiState.value.copy(isAddingCredit = false, error = errorMessage ?: "Purchase failed")
    }
}

suspend fun animateScale(animatedValue: AnimatedValue<Float>, expanded: Boolean, spec: AnimationCurve<Float>) {
    // Collapsed target is 0.8 of full size.
    animatedValue.animateTarget(if (expanded) 1.0f else 0.8f, spec)
}
