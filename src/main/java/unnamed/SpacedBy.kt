package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Arrangement.spacedBy(space) for a column under another of the screens' names. */
class SpacedBy(space: Float, rtlMirror: Boolean, alignment: Any?) : Arrangement.Vertical by Arrangement.spacedBy(space.dp)
