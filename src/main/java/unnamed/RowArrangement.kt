package unnamed

import androidx.compose.foundation.layout.Arrangement

/** A Row's Arrangement.Horizontal under the screens' name. */
class RowArrangement(private val arrangement: Arrangement.Horizontal) : Arrangement.Horizontal by arrangement
