package com.teldaren.app.service

import unnamed.PrefKeys
import unnamed.PreferenceEditor

/** Removes the cached SIP user, SIP password and client-state token. */
private suspend fun PreferenceEditor.clearCachedCredentials() {
    // All three are removed together, so no cached credential pair remains without its token.
    remove(PrefKeys.sipUserCachedKey)
    remove(PrefKeys.sipPassCachedKey)
    remove(PrefKeys.clientStateTokenKey)
}
