/*
 * Reads the SIP account cached in the app's DataStore as a flow of SipSettings, emitting again
 * whenever the stored preferences change.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The dialer's local call settings: the SIP account the calling service last registered with
 * (cached in the app's DataStore by TelnyxCallService) and the outbound number.
 */
class DialerSettings(private val context: Context) {

    /**
     * When built here, sipDomain is always the constant below and outboundNumber is always null.
     * Username and password stay null until their keys are stored.
     */
    data class SipSettings(
        val sipUsername: String?,
        val sipPassword: String?,
        val sipDomain: String,
        val outboundNumber: String?,
    )

    /** Emits the cached SIP account again whenever the service stores new credentials. */
    fun getSipCredentials(): Flow<SipSettings> =
        context.dataStore.data.map { prefs ->
            SipSettings(
                sipUsername = prefs[PrefKeys.sipUserCachedKey],
                sipPassword = prefs[PrefKeys.sipPassCachedKey],
                sipDomain = SIP_DOMAIN,
                outboundNumber = null,
            )
        }

    /**
     * This is also DialerState's default sipDomain, so the two always agree.
     */
    companion object {
        /** The SIP domain the dialer addresses app-to-app calls on (see DialerViewModel.callSip). */
        const val SIP_DOMAIN = "sip.telnyx.com"
    }
}
