/*
 * A click callback that passes its stored country to the selection callback and returns whatever
 * that callback returns.
 */
package unnamed

/** Written: a rates country row's click (CreditListLambda kind 0): hands the country to the list's callback. */
class CountryClickLambda(private val onSelected: Function1<Any?, Any?>, private val country: Country2, @Suppress("UNUSED_PARAMETER") kind: Int) : iw1 {
    override fun invoke(): Any? = onSelected.invoke(country)
}
