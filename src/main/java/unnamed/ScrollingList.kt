/*
 * Gives Java callers a static lazy column. Every argument, including the content builder, the
 * changed flags and the default mask, goes unchanged and in the same order to
 * LazyLists.lazyColumn, whose result is returned.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** LazyColumn(modifier, state, contentPadding, ..., content) under VoicemailListContent's name (LazyLists.lazyColumn). */
object ScrollingList {
    @JvmStatic fun column(
        modifier: Modifier?, state: Any?, contentPadding: PaddingValues?, reverseLayout: Any?, arrangement: Any?, alignment: Any?,
        userScrollEnabled: Boolean, fling: Any?, content: Function1<*, *>, composer: Composer, changed: Int, mask: Int,
    ) = LazyLists.lazyColumn(modifier, state, contentPadding, reverseLayout, arrangement, alignment, userScrollEnabled, fling, content, composer, changed, mask)
}
