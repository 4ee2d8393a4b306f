package unnamed

import androidx.compose.foundation.ScrollState

/** A remembered ScrollState under the screens' name. */
class ScrollPosition(@JvmField val state: ScrollState)
