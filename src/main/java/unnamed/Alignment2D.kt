@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

/** A two-dimensional alignment (Alignment) under the screens' name. */
interface Alignment2D : androidx.compose.ui.Alignment
