/*
 * Gives the settings screens' composable lambdas static helpers that forward straight to Compose
 * or the language: an equality check, a colour conversion, a clip, and a list section with one
 * clickable text row per item. Callers share no state through them.
 */
package unnamed.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import unnamed.composeWith
import unnamed.ui

/**
 * The calls ComposeContentLambda and ComposeContentLambda2 make under the name UiHelpers (they import this class):
 * the tree's unnamed.UiHelpers is a merged class that holds none of them (Intrinsics.areEqual, Color(Long), clip, a section).
 */
object UiHelpers {
    /**
     * Kotlin == goes through equals and counts two nulls as equal.
     */
    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = first == second
    /**
     * The result is Color's packed value, not the ARGB input: the low 32 bits of argb end up in
     * the upper 32 bits of the returned Long.
     */
    @JvmStatic fun shiftColorLong(argb: Long): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()
    @JvmStatic fun clip(modifier: androidx.compose.ui.Modifier, shape: androidx.compose.ui.graphics.Shape): unnamed.UiModifier = modifier.clip(shape).ui()

    /** ComposeContentLambda2 case 1, a settings section: a row per item of [items], each opening its destination through [navigate]. */
    @JvmStatic fun settingsSection(navigate: unnamed.ClickAction, items: List<*>, viewModel: com.teldaren.app.ui.settings.SettingsViewModel,
                                   composer: androidx.compose.runtime.Composer, changed: Int) = composeWith(composer) {
        // Because clickable comes before padding, the 16.dp padding lies inside the click area,
        // and each row shows item.toString().
        Column { for (item in items) Text(item.toString(), Modifier.fillMaxWidth().clickable { navigate.invoke() }.padding(16.dp)) }
    }
}
