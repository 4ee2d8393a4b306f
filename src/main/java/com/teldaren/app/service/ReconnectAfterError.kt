/*
 * Reconnects the Telnyx client after an error. It waits five seconds and gives up if no user is
 * saved or the client is connected again. Otherwise it prefers freshly fetched SIP credentials and
 * falls back to the retained savedUser/savedPass when the fetch fails or returns blanks.
 */
package com.teldaren.app.service

import android.util.Log
import kotlinx.coroutines.delay
import unnamed.AuthTokenStores
import unnamed.PrefKeys
import unnamed.edit

internal suspend fun TelnyxCallService.reconnectAfterError() {
    delay(5000L)  // 5-second backoff
    if (savedUser.isBlank() || callManager.isConnected.value) return  // nothing to reconnect, or already connected
    Log.d("TelnyxService", "Attempting reconnect after ERROR... refreshing SIP credentials first")
    // Refresh credentials before reconnecting
    callRepository.getSipCredentials().fold(
        onSuccess = { creds ->
            if (creds.login.isNotBlank() && creds.password.isNotBlank()) {
                // The cached pair is replaced only when both fields are non-blank.
                AuthTokenStores.create(applicationContext).edit {
                    put(PrefKeys.sipUserCachedKey, creds.login)
                    put(PrefKeys.sipPassCachedKey, creds.password)
                }
                connectTelnyx(creds.login, creds.password)
            } else {
                // Blank credentials — fall back to retained creds
                connectTelnyx(savedUser, savedPass)
            }
        },
        onFailure = { e ->
            Log.e("TelnyxService", "SIP credentials refresh failed on ERROR: ${e.message}")
            // Fall back to retained savedUser/savedPass
            connectTelnyx(savedUser, savedPass)
        },
    )
}
