/*
 * Lays out a full-width header row: an optional back button, a title with an optional subtitle
 * that takes the leftover width, and an optional close button.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close

/** numbersScreen's top bar: back (when the step has one), the title and subtitle, and close. */
class TopBarContent(
    private val title: String, private val textColor: Long, private val subtitle: String, private val secondary: Long,
    private val onBack: ClickAction?, private val onClose: ClickAction?, private val step: androidx.compose.runtime.State<*>,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeWith(composer as androidx.compose.runtime.Composer) {
            // statusBarsPadding keeps the row below the status bar. With 8 dp of row padding plus
            // 8 dp of column padding, the title sits 16 dp from the start edge when there is no
            // back button.
            androidx.compose.foundation.layout.Row(
                androidx.compose.ui.Modifier.fillMaxWidth().statusBarsPadding().padding(horizontal = 8.dp, vertical = 8.dp),
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
            ) {
                // A null onBack drops the button entirely rather than disabling it, so the title
                // moves to the start.
                if (onBack != null) androidx.compose.material3.IconButton(onClick = { onBack.invoke() }) {
                    androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.AutoMirrored.Filled.ArrowBack, "Back", tint = color(textColor))
                }
                // weight(1f) gives the column all the width the buttons leave, which pushes the
                // close button to the end edge.
                androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.weight(1f).padding(horizontal = 8.dp)) {
                    androidx.compose.material3.Text(title, color = color(textColor), fontSize = 20.sp, fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
                    // An empty subtitle draws nothing, so the column holds the title alone.
                    if (subtitle.isNotEmpty()) androidx.compose.material3.Text(subtitle, color = color(secondary), fontSize = 13.sp)
                }
                // Same rule as the back button: with no onClose, no close button is drawn.
                if (onClose != null) androidx.compose.material3.IconButton(onClick = { onClose.invoke() }) {
                    androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Filled.Close, "Close", tint = color(textColor))
                }
            }
        }
        return Unit
    }
}
