/*
 * Holds one call's details and in-call flags. Every field has a default, so ActiveCallInfo()
 * describes an idle outbound call with no id, zero duration and every boolean flag false.
 */
package com.teldaren.app.service

import java.util.UUID

data class ActiveCallInfo(
    val callId: UUID? = null,
    val callerNumber: String = "",
    val callerLabel: String = "",
    val localNumber: String = "",
    val callControlId: String? = null,
    val direction: CallDirection = CallDirection.OUTBOUND,
    val state: AppCallState = AppCallState.IDLE,
    val durationSeconds: Int = 0,
    val muted: Boolean = false,
    val speakerOn: Boolean = false,
    val isOnHold: Boolean = false,
    val wasActive: Boolean = false,
    val isAnswered: Boolean = false,
    val isPacActive: Boolean = false,
    val pacRemainingSeconds: Int = 0,
    val balanceRemainingSeconds: Int? = null,
    val remoteName: String? = null,
    val remoteEmail: String? = null,
    val remoteAvatarUrl: String? = null,
)
