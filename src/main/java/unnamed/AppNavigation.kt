/*
 * Wraps the current composer for AuthRoute and flushes it afterwards, so MainActivity needs only
 * this one call.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * MainActivity's navigation root: UntypedValueDecoder.AuthRoute picks the splash, onboarding,
 * login/registration or the logged-in app from the auth state.
 */
@Composable
fun AppNavigation() {
    val composer = ComposerImpl.of(currentComposer)
    UntypedValueDecoder.AuthRoute(composer, 0)
    composer.flush()
}
