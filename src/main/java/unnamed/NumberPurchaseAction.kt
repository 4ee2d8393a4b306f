/*
 * Adapts a two-argument screen callback into a purchase on NumbersViewModel.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

/** numbersScreen's onNumberAction as its destination gives it: buys the number from the balance for the plan's months. */
class NumberPurchaseAction(private val viewModel: com.teldaren.app.ui.numbers.NumbersViewModel) : ComposeLambdaSpec {
    override fun invoke(phoneNumber: Any?, option: Any?): Any? {
        // Casts the first argument to the number string and the second to a PricingOption, and
        // passes that option's duration on. The two middle arguments go as null, and an argument
        // of the wrong type throws ClassCastException.
        viewModel.purchaseNumber(phoneNumber as String, null, null, (option as com.teldaren.app.data.models.PricingOption).duration)
        return Unit
    }
}
