/*
 * Draws a small vertical action: an icon above a 12 sp label, both tinted with the same packed
 * colour, centred horizontally, with one click handler covering the whole column.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Written (UntypedValueDecoder.actionButton, which the call-log detail calls, is in no first-commit file): an icon
 * in [color] over its [label], the whole tappable.
 */
object DetailActionButton {
    /**
     * The label is used both as the icon's content description and as the visible text.
     */
    @JvmStatic fun show(icon: ContentTarget, label: String, color: Long, onClick: ClickAction, composer: Composer) = composeWith(composer) {
        // clickable comes before padding, so the 8 dp padding lies inside the tap area and taps on
        // the margin still fire onClick.
        Column(Modifier.clickable { onClick.invoke() }.padding(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(icon.image, label, tint = color(color))
            Text(label, color = color(color), fontSize = 12.sp)
        }
    }
}
