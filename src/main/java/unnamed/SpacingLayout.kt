package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Arrangement.spacedBy(space) for a column, under the screens' name (rtlMirror and alignment as the served SpacedAligned takes them). */
class SpacingLayout(space: Float, rtlMirror: Boolean, alignment: Any?) : Arrangement.Vertical by Arrangement.spacedBy(space.dp)
