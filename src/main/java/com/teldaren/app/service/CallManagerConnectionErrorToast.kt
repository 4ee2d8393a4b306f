/*
 * Shows a long toast in the manager's context with one fixed Vietnamese message; it needs nothing
 * but the manager.
 */
package com.teldaren.app.service

import android.widget.Toast

internal class CallManagerConnectionErrorToast(
    private val manager: CallManager,
) {
    operator fun invoke() {
        Toast.makeText(
            manager.context,
            "Lỗi: Không thể kết nối tới tổng đài",
            Toast.LENGTH_LONG,
        ).show()
    }
}
