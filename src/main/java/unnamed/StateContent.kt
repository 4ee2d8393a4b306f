/*
 * Swaps a button's content between a 20 dp progress indicator with a 2 dp stroke and the text
 * Save.
 */
package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Written (the tree names it only): the contact form's save button content (kind 1): a small progress indicator
 * while [saving] holds, else "Save".
 */
class StateContent(private val saving: da3, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeWith(composer as Composer) {
            // Only a true value shows the indicator; null or false shows the text, and each
            // recomposition rereads saving.
            if (saving.value == true) CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp) else Text("Save")
        }
        return Unit
    }
}
