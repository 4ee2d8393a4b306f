/*
 * Composes a button's content with the given composer: it draws a 16dp CircularProgressIndicator
 * while state holds exactly true and nothing otherwise, so a null or non-Boolean value shows no
 * indicator. The composer arrives untyped and must be a Composer, or the cast fails with
 * ClassCastException.
 */
package unnamed.dispatch

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.ComposeLambda2
import unnamed.MutableValue
import unnamed.composeWith

/**
 * Written (the tree holds only its construction, DispatchLambda kind 2's ContentLambda(state, 2), another
 * class than unnamed/ContentLambda.java, so it stands in this package): the contact sheet button's content, a
 * small progress indicator while [state] holds true (the button is disabled then).
 */
class ContentLambda(private val state: MutableValue, private val kind: Int) : ComposeLambda2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeWith(composer as Composer) { if (state.value == true) CircularProgressIndicator(Modifier.size(16.dp)) }
        return Unit
    }
}
