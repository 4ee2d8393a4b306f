package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The typography (R8 name) as ScreenContent reads it: g, the title style of "New message"; i, the contact form's section label. */
class ub5(
    @JvmField val g: v35 = v35(TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold)),
    @JvmField val i: v35 = v35(TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium)),
)
