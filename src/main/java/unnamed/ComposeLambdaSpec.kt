@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

/** What numbersScreen does to buy the chosen number: (phone number, PricingOption); null buys from the balance through the view model. */
interface ComposeLambdaSpec : Function2<Any?, Any?, Any?>
