/*
 * Gives light and dark accent and gradient colours as packed values built on first use; the
 * accents and dark gradient match AccentColors, but the light gradient values differ.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

object AccentPalette {
    @JvmField val accentLight = packed(androidx.compose.ui.graphics.Color(0xFF2563EB))
    @JvmField val accentDark = packed(androidx.compose.ui.graphics.Color(0xFF60A5FA))
    @JvmField val gradientStartLight = packed(androidx.compose.ui.graphics.Color(0xFFEFF6FF))
    @JvmField val gradientEndLight = packed(androidx.compose.ui.graphics.Color(0xFFFFFFFF))
    @JvmField val gradientStartDark = packed(androidx.compose.ui.graphics.Color(0xFF0F172A))
    @JvmField val gradientEndDark = packed(androidx.compose.ui.graphics.Color(0xFF1E293B))
}
