@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

object LazyGrids {
    /** LazyVerticalGrid(columns, modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalArrangement, ..., content). */
    @JvmStatic fun verticalGrid(
        cells: androidx.compose.foundation.lazy.grid.GridCells, modifier: androidx.compose.ui.Modifier, state: Any?,
        padding: androidx.compose.foundation.layout.PaddingValues, vertical: SpacedArrangement, horizontal: SpacedArrangement,
        fling: Any?, reverse: Boolean, unused: Any?, content: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = composeWith(composer) {
        androidx.compose.foundation.lazy.grid.LazyVerticalGrid(
            columns = cells, modifier = modifier, contentPadding = padding,
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(vertical.space.dp),
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(horizontal.space.dp),
        ) { (content as Function1<androidx.compose.foundation.lazy.grid.LazyGridScope, Any?>).invoke(this) }
    }
}
