// Stand-in for the VoIP SDK (com.telnyx.webrtc), not the real SDK: the login settings handed to
// TelnyxClient.credentialLogin / connect. The app builds it both by name and by position (15
// values), so one constructor takes both forms.
package com.telnyx.webrtc.sdk

import android.content.Context
import com.telnyx.webrtc.sdk.model.LogLevel
import com.telnyx.webrtc.sdk.model.Region

/**
 * sipUser/sipPassword log in; notificationToken is the push token the account is registered
 * with. ringtone, customLogger, reconnectionTimeoutMs, region, regionFallback and extraFlag are
 * only kept: the stand-in plays no sound, logs nothing, and has one region.
 */
class CredentialConfig(
    val sipUser: String,
    val sipPassword: String,
    val sipCallerIDName: String? = null,
    val sipCallerIDNumber: String? = null,
    val notificationToken: String? = null,
    val context: Context? = null,
    val ringtone: Any? = null,
    val logLevel: LogLevel = LogLevel.NONE,
    val customLogger: Any? = null,
    val reconnectClient: Boolean = false,
    val debug: Boolean = false,
    val reconnectionTimeoutMs: Long = 60_000L,
    val region: Region = Region.AUTO,
    val regionFallback: Boolean = true,
    val extraFlag: Boolean = false,
)
