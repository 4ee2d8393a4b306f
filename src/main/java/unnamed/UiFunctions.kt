/*
 * Shows the referral screen. It collects ReferralViewModel's state, displays the code, the
 * referral count, the earnings and any error, and shares an invite text through the system
 * chooser.
 */
package unnamed

import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.teldaren.app.ui.settings.ReferralViewModel

/**
 * Written (route Referral): the screen ComposeLambda's kind 16 restarts as `UiFunctions.referralScreen(onBack, model,
 * ...)`, absent from the tree. The referral code, referred count and earnings (ReferralLoadCoroutine's state), and
 * Share, whose intent is ScreenActionInvoker's kind 7 (that merged file is not built yet).
 */
object UiFunctions {
    /**
     * Runs the referral body with the passed composer through composeWith; onBack may be null.
     */
    @JvmStatic fun referralScreen(onBack: Function0<*>?, model: ReferralViewModel, composer: Composer, changed: Int) =
        composeWith(composer) { ReferralBody(onBack, model) }
}

@Composable
private fun ReferralBody(onBack: Function0<*>?, model: ReferralViewModel) {
    // Each emission of model.state recomposes the column with the new values.
    val state by model.state.collectAsState()
    val context = LocalContext.current
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        // The Back button appears only when onBack is non-null.
        if (onBack != null) TextButton({ onBack.invoke() }) { Text("Back") }
        Text("Refer & Earn", fontSize = 22.sp)
        Text("Your code", Modifier.padding(top = 16.dp), fontSize = 12.sp)
        Text(state.referralCode, fontSize = 24.sp)
        Text("Friends referred: ${state.totalReferred}", Modifier.padding(top = 8.dp))
        // Converts cents to dollars with two decimals, formatted in the default locale; for
        // example, 1250 shows as $12.50.
        Text("Earned: ${"$%.2f".format(state.totalEarnedCents / 100.0)}")
        state.error?.let { Text(it, Modifier.padding(top = 8.dp)) }
        // Builds an ACTION_SEND plain-text intent whose extra holds the code and opens it in a
        // chooser titled Share. The button stays disabled while referralCode is empty, so no share
        // text is built without a code.
        Button({
            val intent = Intent("android.intent.action.SEND")
            intent.setType("text/plain")
            intent.putExtra("android.intent.extra.TEXT",
                "Join Dialer with my code " + state.referralCode + " and get \$5 free! https://dialer.example/signup?ref=" + state.referralCode)
            context.startActivity(Intent.createChooser(intent, "Share"))
        }, Modifier.padding(top = 16.dp), enabled = state.referralCode.isNotEmpty()) { Text("Share") }
    }
}
