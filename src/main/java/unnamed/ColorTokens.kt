/*
 * Packed light and dark colour pairs for text, cards and borders, each a Compose Color's raw Long
 * made once by packed; primary reuses OnboardingColors.primaryLight.
 */
@file:Suppress("UNCHECKED_CAST", "unused")

package unnamed

import androidx.compose.ui.graphics.Color

object ColorTokens {
    @JvmField val primary = OnboardingColors.primaryLight
    @JvmField val textPrimaryLight = packed(Color(0xFF0F172A))
    @JvmField val textPrimaryDark = packed(Color(0xFFF1F5F9))
    @JvmField val textSecondaryLight = packed(Color(0xFF64748B))
    @JvmField val textSecondaryDark = packed(Color(0xFF94A3B8))
    @JvmField val cardLight = packed(Color(0xFFFFFFFF))
    @JvmField val cardDark = packed(Color(0xFF1E293B))
    @JvmField val borderLight = packed(Color(0xFFE2E8F0))
    @JvmField val borderDark = packed(Color(0xFF334155))
}
