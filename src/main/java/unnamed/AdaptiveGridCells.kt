@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

import androidx.compose.ui.unit.dp

/** The country grid's cells: as many columns of at least 100dp as fit. */
class AdaptiveGridCells : androidx.compose.foundation.lazy.grid.GridCells by androidx.compose.foundation.lazy.grid.GridCells.Adaptive(100.dp)
