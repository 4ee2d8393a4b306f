/*
 * Supplies the MoreVert icon, a helper that turns a name into initials, and a HorizontalDivider
 * call.
 */
package unnamed

import androidx.compose.material.icons.filled.MoreVert

/**
 * An icon holder (R8 name): R() is Icons.Default.MoreVert (the conversation menu's button); under the same class the
 * contact form's B (a name's initials: the first letters of its first two words) and n (HorizontalDivider(modifier,
 * thickness, color); mask 2 leaves the thickness at its default).
 */
object k14 {
    @JvmStatic fun R() = VectorImage(androidx.compose.material.icons.Icons.Default.MoreVert)
    /**
     * Trims, splits on runs of whitespace, keeps the first two words and uppercases each word's
     * first letter: "blue  sky river" gives "BS", a single word gives one letter, and a blank name
     * gives an empty string.
     */
    @JvmStatic fun B(name: String): String =
        name.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }.take(2).joinToString("") { it.take(1).uppercase() }
    @JvmStatic fun n(modifier: androidx.compose.ui.Modifier, thickness: Float, color: Long, composer: androidx.compose.runtime.Composer, changed: Int, mask: Int) =
        composeWith(composer) {
            // Mask bit 2 picks the divider's default thickness; otherwise thickness is read as dp,
            // so 0.5f draws a half-dp line.
            androidx.compose.material3.HorizontalDivider(modifier,
                if (mask and 2 != 0) androidx.compose.material3.DividerDefaults.Thickness else androidx.compose.ui.unit.Dp(thickness), color(color))
        }
}
