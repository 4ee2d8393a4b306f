package unnamed

import androidx.compose.foundation.layout.Arrangement

/** A Column's Arrangement.Vertical under the screens' name. */
class ColumnArrangement(private val arrangement: Arrangement.Vertical) : Arrangement.Vertical by arrangement
