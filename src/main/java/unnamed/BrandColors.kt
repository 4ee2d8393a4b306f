/*
 * Holds the brand palette as packed colour values built once from ARGB literals; accent carries
 * the same value as primary, and muted reuses the light secondary text token.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

object BrandColors {
    @JvmField val primary = packed(androidx.compose.ui.graphics.Color(0xFF2563EB))
    @JvmField val green = packed(androidx.compose.ui.graphics.Color(0xFF16A34A))
    @JvmField val inputLight = packed(androidx.compose.ui.graphics.Color(0xFFF1F5F9))
    @JvmField val inputDark = packed(androidx.compose.ui.graphics.Color(0xFF334155))
    @JvmField val accent = packed(androidx.compose.ui.graphics.Color(0xFF2563EB))
    @JvmField val muted = ColorTokens.textSecondaryLight
}
