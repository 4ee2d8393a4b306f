/*
 * Null-aware equality through ==, and an ARGB long packed as a Compose colour; for example,
 * 0xFF000000 gives opaque black.
 */
package unnamed

import androidx.compose.ui.graphics.Color

/** Intrinsics.areEqual and Color(argb) (packed) under the contact card's names. */
object ValueSupport {
    @JvmStatic fun isEqual(first: Any?, second: Any?): Boolean = first == second
    @JvmStatic fun color(argb: Long): Long = packed(Color(argb))
}
