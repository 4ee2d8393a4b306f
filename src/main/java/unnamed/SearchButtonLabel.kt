/*
 * Draws the Search button's content from NumbersState each time it is composed: while isSearching
 * is true, a 16 dp spinner with a 2 dp stroke, and otherwise the word Search at 13 sp.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.icons.filled.Search

/** The Search button's label: a small spinner while a search runs. */
class SearchButtonLabel(private val state: NumbersState, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composeWith(composer as androidx.compose.runtime.Composer) {
            // The spinner takes the text's place rather than sitting beside it, so the button
            // shows one or the other, never both.
            if (state.isSearching) androidx.compose.material3.CircularProgressIndicator(
                androidx.compose.ui.Modifier.size(16.dp), strokeWidth = 2.dp,
            ) else androidx.compose.material3.Text("Search", fontSize = 13.sp)
        }
        return Unit
    }
}
