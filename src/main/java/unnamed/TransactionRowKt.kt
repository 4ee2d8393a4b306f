/*
 * Forwards a transaction row call to CreditComposables.transactionRow. A null title becomes an
 * empty string, and the composer is cast to ComposeScope.
 */
package unnamed

/** The transaction row as CreditListLambda calls it: CreditComposables.transactionRow (no click leaves it plain). */
object TransactionRowKt {
    @JvmStatic fun TransactionRow(
        title: String?, subtitle: String, amountCents: Int, isPending: Boolean, isFailed: Boolean, onClick: iw1?,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = CreditComposables.transactionRow(title ?: "", subtitle, amountCents, isPending, isFailed, onClick, composer as ComposeScope, changed, defaults)
}
