/*
 * Null-aware equality through Kotlin ==, and an ARGB long packed as a Compose colour.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

object ValueHelpers {
    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = first == second
    @JvmStatic fun colorOf(argb: Long): Long = packed(androidx.compose.ui.graphics.Color(argb))
}
