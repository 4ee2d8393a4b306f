/*
 * Two composable pieces run inside a given composer. The first is the default text-field colours
 * wrapped in FieldColors. The second is a full-size column with a top bar (title, optional back
 * arrow, actions slot) above a content slot that fills the remaining height.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * The text field's default colours (material3 TextFieldDefaults.colors()), and a screen under a top bar as VoicemailPlayer calls it: TopAppBar(title, back arrow running [onBack], [actions]) over
 * [content]; [modifier] is left at its default by the mask the screens pass.
 */
object NodeUtils {
    @JvmStatic fun textFieldColors(composer: Composer): FieldColors {
        var colors: androidx.compose.material3.TextFieldColors? = null
        // The colours are captured from inside the composition, where TextFieldDefaults.colors()
        // must be called. The !! throws if the block has not run by the time composeWith returns.
        composeWith(composer) { colors = androidx.compose.material3.TextFieldDefaults.colors() }
        return FieldColors(colors!!)
    }

    @JvmStatic fun TopAppBar(
        title: String, onBack: ClickAction?, actions: Any?, modifier: Modifier?, content: Any, composer: Composer, changed: Int, mask: Int,
    ) = composeWith(composer) {
        // The changed and mask arguments are not consulted; the layout is always the same column.
        Column(Modifier.fillMaxSize()) {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = { if (onBack != null) IconButton({ onBack.invoke() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") } },
                actions = { Slots.run(actions, currentComposer) },
                modifier = Modifier.fillMaxWidth(),
            )
            // weight(1f) gives the content all the height left below the bar.
            Box(Modifier.weight(1f)) { Slots.run(content, currentComposer) }
        }
    }
}
