/*
 * Shows the call settings as a title and three plain text lines, and recomposes whenever the view
 * model's SIP settings flow emits.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.teldaren.app.ui.settings.CallSettingsViewModel

/**
 * Written (the tree calls it from ComposeLambda's case 4 and holds no body): the call
 * settings screen, the plainest form of what CallSettingsViewModel gives: the SIP account the
 * calling service registered with and the outbound number.
 */
object CallSettingsScreens {
    @JvmStatic fun callSettingsScreen(onBack: Function0<*>?, model: CallSettingsViewModel, composer: Composer, changed: Int) =
        composeWith(composer) { CallSettingsBody(model) }
}

@Composable
private fun CallSettingsBody(model: CallSettingsViewModel) {
    // This is null until the settings arrive.
    val sip by model.sipSettings.collectAsState()
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("Call Settings", fontSize = 22.sp)
        // A missing settings object and a null username both show "-".
        Text("SIP username: ${sip?.sipUsername ?: "-"}")
        // Here a missing value falls back to DialerSettings.SIP_DOMAIN, while the username and
        // number lines show "-".
        Text("SIP domain: ${sip?.sipDomain ?: DialerSettings.SIP_DOMAIN}")
        Text("Outbound number: ${sip?.outboundNumber ?: "-"}")
    }
}
