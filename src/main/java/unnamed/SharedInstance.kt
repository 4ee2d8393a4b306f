package unnamed

import androidx.compose.foundation.layout.Arrangement

/** An arrangement usable in rows and columns under the call card's name ([ComposeMarker] is one). */
interface SharedInstance : Arrangement.HorizontalOrVertical
