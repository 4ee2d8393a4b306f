package com.teldaren.app.service

// ─────────────────────────────────────────────────────────────────────────────
// Internal helpers
// ─────────────────────────────────────────────────────────────────────────────

/** True when this snapshot represents no call at all. */
private fun ActiveCallInfo.isIdleState(): Boolean = state == AppCallState.IDLE
