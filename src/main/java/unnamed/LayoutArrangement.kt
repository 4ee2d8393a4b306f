package unnamed

import androidx.compose.foundation.layout.Arrangement

/** A row's arrangement under the SMS picker's name (LayoutHelpers.SPACE_BETWEEN). */
class LayoutArrangement(private val arrangement: Arrangement.Horizontal) : Arrangement.Horizontal by arrangement
