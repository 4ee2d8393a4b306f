/*
 * Shows a long toast with the throwable's message, falling back to a fixed insufficient-balance
 * text when that message is null.
 */
package com.teldaren.app.service

import android.widget.Toast

internal class CallManagerInsufficientBalanceToast(
    private val manager: CallManager,
    private val e: Throwable,
) {
    operator fun invoke() {
        Toast.makeText(
            manager.context,
            e.message ?: "Insufficient balance",
            Toast.LENGTH_LONG,
        ).show()
    }
}
