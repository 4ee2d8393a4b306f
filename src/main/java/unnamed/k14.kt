package unnamed

import androidx.compose.material.icons.filled.MoreVert

/** An icon holder (R8 name): R() is Icons.Default.MoreVert (the conversation menu's button). */
object k14 {
    @JvmStatic fun R() = VectorImage(androidx.compose.material.icons.Icons.Default.MoreVert)
}
