/*
 * Draws each badge as a small rounded label, with the text in the theme's primary color over a
 * background made from the packed color value; an empty list draws nothing.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The number row's feature badges (written: the tree lacks this lambda): one small tinted label each. */
class BadgeRowContent(private val badges: List<*>, private val color: Long) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composeWith(composer as androidx.compose.runtime.Composer) {
            // Each item must be a String, or the cast throws ClassCastException.
            for (badge in badges) androidx.compose.material3.Text(
                badge as String, fontSize = 10.sp, color = androidx.compose.material3.MaterialTheme.colorScheme.primary,
                modifier = androidx.compose.ui.Modifier.clip(androidx.compose.foundation.shape.RoundedCornerShape(4.dp)).background(color(color))
                    .padding(horizontal = 6.dp, vertical = 2.dp),
            )
        }
        return Unit
    }
}
