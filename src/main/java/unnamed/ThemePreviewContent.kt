/*
 * Draws one radio row per theme mode. A tap updates the shown selection at once, then persists the
 * mode twice: queued to SharedPreferences right away, and through ThemeHolder in a coroutine.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

/**
 * Written (the tree holds only its call, ThemePreviewLambda's card content): the theme modes, light,
 * dark and system, each a row; [selected] holds the chosen one, and choosing one stores it in
 * [themeHolder] (and in "theme_prefs", which MainActivity.attachBaseContext reads).
 */
class ThemePreviewContent(
    private val themeHolder: ThemeHolder, private val context: Context, private val selectedColor: Long,
    private val unselectedColor: Long, private val textColor: Long, private val selected: ReadableValue,
) : ComposableFunction0 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composeWith(composer as Composer) {
            // This scope is tied to the composition, so a pending setThemeMode is cancelled if the
            // rows leave the screen. The SharedPreferences write does not depend on it.
            val coroutines = rememberCoroutineScope()
            // The list order is the row order. The first string of each pair is the stored value
            // and the second is the shown label.
            for ((mode, label) in listOf("light" to "Light", "dark" to "Dark", "system" to "System")) {
                // The whole row is clickable and the RadioButton's onClick is null, so a tap
                // anywhere on the row runs this handler. selected must be a MutableValue, or the
                // tap throws ClassCastException.
                Row(
                    Modifier.fillMaxWidth().clickable {
                        (selected as MutableValue).value = mode
                        // apply updates the in-memory preferences at once and writes to disk in
                        // the background.
                        context.getSharedPreferences("theme_prefs", Context.MODE_PRIVATE).edit().putString("theme_mode", mode).apply()
                        coroutines.launch { themeHolder.setThemeMode(mode) }
                    }.padding(horizontal = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Compares by equality, so a selected.value of "dark" marks only the Dark row,
                    // and any other value marks none.
                    RadioButton(selected.value == mode, null, colors = RadioButtonDefaults.colors(color(selectedColor), color(unselectedColor)))
                    Text(label, color = color(textColor))
                }
            }
        }
        return Unit
    }
}
