/*
 * Builds a column of three full-width outlined sign-in buttons, in the fixed order of the list,
 * each calling its own click action. AuthButtons is the entry for callers that hold a raw
 * Composer: it runs Buttons inside that composer and passes on only the state and the three
 * clicks.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.teldaren.app.ui.auth.SocialAuthViewModel

/**
 * Written piece (the tree holds only its restart block, DispatchLambda kind 3): the login screen's
 * social sign-in buttons, one a provider the tree names; each runs its callback. No login runs
 * while [state] is loading.
 */
object AuthComposables {
    @JvmStatic fun AuthButtons(
        state: LoginState, onLogin: ComposeLambda2, onGoogleSignIn: ClickAction, onMicrosoftSignIn: ClickAction,
        onYahooSignIn: ClickAction, viewModel: SocialAuthViewModel, composer: Composer, changed: Int,
    ) = composeWith(composer) { Buttons(state, onGoogleSignIn, onMicrosoftSignIn, onYahooSignIn) }

    @Composable fun Buttons(state: LoginState, onGoogleSignIn: ClickAction, onMicrosoftSignIn: ClickAction, onYahooSignIn: ClickAction) {
        Column {
            for ((label, action) in listOf("Google" to onGoogleSignIn, "Microsoft" to onMicrosoftSignIn, "Yahoo" to onYahooSignIn)) {
                // The label is "Continue with" plus the list's name; enabled is recomputed from
                // state on each recomposition, so the buttons come back as soon as loading ends.
                OutlinedButton({ action.invoke() }, Modifier.fillMaxWidth(), enabled = !state.isLoading) { Text("Continue with $label") }
            }
        }
    }
}
