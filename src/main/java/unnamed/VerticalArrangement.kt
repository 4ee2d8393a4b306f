package unnamed

import androidx.compose.foundation.layout.Arrangement

/** A vertical Arrangement under the screens' name. */
class VerticalArrangement(private val arrangement: Arrangement.Vertical) : Arrangement.Vertical by arrangement
