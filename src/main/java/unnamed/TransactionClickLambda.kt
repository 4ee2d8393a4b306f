/*
 * Handles a transaction row's click by its kind.
 */
package unnamed

import com.teldaren.app.data.models.TransactionItem

/**
 * A transaction row's click (CreditListLambda): kind 4, a pending row, selects the transaction (its
 * dialog opens); kind 5, any other row, is written: the tree holds no body for it and no file shows
 * what it should start, so it does nothing.
 */
class TransactionClickLambda(private val kind: Int, private val first: Any?, private val second: Any?) : iw1 {
    override fun invoke(): Any? {
        // For kind 4, first must be a TransactionItem and becomes second's value. Other kinds
        // return Unit with no effect.
        if (kind == 4) (second as da3).value = first as TransactionItem
        return Unit
    }
}
