package unnamed

import androidx.compose.ui.graphics.Color

/** The colour scheme (R8 name) as ScreenContent reads it: q the title text, s the icons, w the destructive tint. */
class yi0(
    @JvmField val q: Long = packed(Color(0xFF0F172A)),
    @JvmField val s: Long = packed(Color(0xFF64748B)),
    @JvmField val w: Long = AppColors.DESTRUCTIVE,
)
