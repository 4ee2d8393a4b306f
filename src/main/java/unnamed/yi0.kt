package unnamed

import androidx.compose.ui.graphics.Color

/**
 * The colour scheme (R8 name) as ScreenContent and the contact form read it: q the title text, s the icons, w the
 * destructive tint; a primary, b on primary, r surface variant (the form's number fields), B outline variant (dividers).
 */
class yi0(
    @JvmField val q: Long = packed(Color(0xFF0F172A)),
    @JvmField val s: Long = packed(Color(0xFF64748B)),
    @JvmField val w: Long = AppColors.DESTRUCTIVE,
    @JvmField val a: Long = packed(Color(0xFF2563EB)),
    @JvmField val b: Long = packed(Color.White),
    @JvmField val r: Long = packed(Color(0xFFF1F5F9)),
    @JvmField val B: Long = packed(Color(0xFFCBD5E1)),
)
