/*
 * Holds the DataStore preference keys in one place, so readers and writers of a setting share the
 * same name.
 */
package unnamed

import androidx.datastore.preferences.core.booleanPreferencesKey

object PrefKeys {
    /**
     * Only these two are built as boolean keys; the rest use PreferenceKey.
     */
    val hasSeenOnboardingKey = booleanPreferencesKey("has_seen_onboarding")
    val runInBackgroundKey = booleanPreferencesKey("run_in_background")
    val lastContactSyncTokenKey = PreferenceKey("last_contact_sync_token")
    val lastSyncDeviceTimestampKey = PreferenceKey("last_sync_device_timestamp")
    val syncedDeviceContactIdsKey = PreferenceKey("synced_device_contact_ids")
    val themeModeKey = PreferenceKey("theme_mode")
    val sipUserCachedKey = PreferenceKey("sip_user_cached")
    val sipPassCachedKey = PreferenceKey("sip_pass_cached")
    val fcmTokenCachedKey = PreferenceKey("fcm_token_cached")
    /**
     * Written by AuthRepository.login after a successful sign-in.
     */
    val lastLoginEmailKey = PreferenceKey("last_login_email")
    val clientStateTokenKey = PreferenceKey("client_state_token")
    val sessionExpiredMessageKey = PreferenceKey("session_expired_message")
    val accessTokenKey = PreferenceKey("access_token")
}
