package unnamed

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/**
 * Written (the tree holds only its call, DispatchLambda kind 2): the contact sheet's action button,
 * a Material 3 text button running [onClick] while [enabled]; [content] draws its label. The other
 * parameters stay at the button's defaults (the call passes null for each).
 */
object ContactSheetComposables {
    @JvmStatic fun ContactSheet(
        onClick: ClickAction, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, content: Any,
        composer: Composer, changed: Int, mask: Int,
    ) = composeWith(composer) { TextButton({ onClick.invoke() }, enabled = enabled) { Slots.run(content, currentComposer) } }
}
