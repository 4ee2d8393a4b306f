/*
 * Stores a new SIP user and password, and overwrites the client-state token only when the new one
 * is non-empty.
 */
package com.teldaren.app.service

import unnamed.PrefKeys
import unnamed.PreferenceEditor

private suspend fun PreferenceEditor.saveUpdatedCredentials(
    newUser: String,
    newPass: String,
    newToken: String,
) {
    put(PrefKeys.sipUserCachedKey, newUser)
    put(PrefKeys.sipPassCachedKey, newPass)
    if (newToken.isNotEmpty()) {
        put(PrefKeys.clientStateTokenKey, newToken)
    }
}
