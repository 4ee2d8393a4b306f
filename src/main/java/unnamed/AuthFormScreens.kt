/*
 * Hosts the reset-password and register forms. Each screen remembers its field states, reads the
 * theme colors and builds a ForgotPasswordContent from them. It hands that to FormScaffold, which
 * draws it in a Scaffold body beneath a back button in the top bar. The state lives only in these
 * screens; the actions write into the same holders the form reads.
 */
package unnamed

import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.Modifier
import com.teldaren.app.ui.auth.ForgotPasswordViewModel
import androidx.compose.material.icons.Icons as MaterialIcons

// The hosts of the two forms ForgotPasswordContent draws: each keeps the form's states and puts
// the form under a back button in a Scaffold.

/** A back button over [form] (the Scaffold's content, given its padding). */
@Composable
private fun FormScaffold(onBack: () -> Unit, form: ComposableFunction0) {
    // statusBarsPadding keeps the lone back button in the top slot clear of the status bar.
    Scaffold(topBar = {
        IconButton(onBack, Modifier.statusBarsPadding()) { Icon(MaterialIcons.AutoMirrored.Filled.ArrowBack, "Back") }
    }) { padding ->
        val composer = ComposerImpl.of(currentComposer)
        form.invoke(ContentPadding(padding), composer, 0)
        composer.flush()
    }
}

/**
 * remember with no keys keeps one holder per call site across recompositions; unlike
 * rememberSaveable it does not survive a configuration change, so these fields start over then.
 */
@Composable
private fun rememberState(initial: Any?): StateValue = remember { StateHolder(mutableStateOf(initial)) }

object ForgotPasswordScreens {
    @JvmStatic fun forgotPasswordScreen(onBack: Function0<*>, model: ForgotPasswordViewModel, composer: Composer, changed: Int) =
        composeWith(composer) { ForgotPasswordScreen(onBack, model) }

    /**
     * The reset form: the email, whether the reset was sent, the error and the progress flag are
     * kept here; the button (AuthSubmitAction) is enabled while no reset is being sent.
     */
    @Composable fun ForgotPasswordScreen(onBack: Function0<*>, model: ForgotPasswordViewModel) {
        val email = rememberState("")
        val sent = rememberState(false)
        val error = rememberState(null)
        val submitting = rememberState(false)
        val colors = CallSettingsStyle.localColors.current
        // The fourth argument enables the button: true unless submitting holds exactly true, so a
        // null and a false both leave it enabled.
        FormScaffold({ onBack.invoke() }, ForgotPasswordContent(
            colors, colors.primary, colors.dialogColor, submitting.value != true, colors.primary, model, email,
            colors.hintText, sent, error, submitting,
        ))
    }
}

object RegisterScreens {
    /**
     * The account creation form: name, email and password are kept here; the button
     * (FormSubmitAction) hands them to [onRegister] and is enabled while no request runs; the
     * auth state's error shows under the fields.
     */
    @Composable fun RegisterScreen(state: LoginState, onRegister: ThreeArgAction, onBack: () -> Unit) {
        val name = rememberState("")
        val email = rememberState("")
        val password = rememberState("")
        val colors = CallSettingsStyle.localColors.current
        // Keyed on onRegister, so the adapter object stays the same across recompositions and is
        // rebuilt only when a different callback arrives.
        val onSubmit = remember(onRegister) {
            object : ComposableFunction0 {
                override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = onRegister.invoke(p1, p2, p3)
            }
        }
        FormScaffold(onBack, ForgotPasswordContent(
            colors, colors.primary, colors.dialogColor, state, !state.isLoading, colors.primary, onSubmit, name,
            colors.hintText, email, password,
        ))
    }
}
