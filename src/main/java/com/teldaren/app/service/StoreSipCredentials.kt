/*
 * Writes the SIP username and then the password into preferences under their cached-credential
 * keys.
 */
package com.teldaren.app.service

import unnamed.PrefKeys
import unnamed.PreferenceEditor

internal suspend fun PreferenceEditor.storeSipCredentials(newUser: String, newPass: String) {
    put(PrefKeys.sipUserCachedKey, newUser)
    put(PrefKeys.sipPassCachedKey, newPass)
}
