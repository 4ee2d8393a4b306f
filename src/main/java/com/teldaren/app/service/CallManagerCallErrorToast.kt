/*
 * Shows a long toast in the manager's context, built from a fixed Vietnamese prefix and the
 * exception's localized message.
 */
package com.teldaren.app.service

import android.widget.Toast

internal class CallManagerCallErrorToast(
    private val manager: CallManager,
    private val e: Exception,
) {
    operator fun invoke() {
        Toast.makeText(
            manager.context,
            "Lỗi cuộc gọi: ${e.localizedMessage}",
            Toast.LENGTH_LONG,
        ).show()
    }
}
