package unnamed

import androidx.compose.ui.graphics.Color

/** The contact card's button colours: the brand blue for app users, slate for the others. */
object BrandColors {
    @JvmField val accent = packed(Color(0xFF2563EB))
    @JvmField val muted = ColorTokens.textSecondaryLight
}
