/*
 * Shows Material3 DropdownMenu inside the given composer. The expanded flag and the dismiss
 * callback pass straight through, and a null modifier becomes the empty Modifier. The untyped
 * content is run by Slots.run with the menu's column scope and the composer current inside the
 * menu.
 */
package unnamed

import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * Material3 DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor,
 * tonalElevation, content) under its R8 name; the contact form sets the flag, the dismiss and the content.
 */
object bh {
    @JvmStatic fun a(
        expanded: Boolean, onDismiss: iw1, modifier: Modifier?, offset: Long, scrollState: Any?, properties: Any?, shape: Any?,
        containerColor: Long, tonalElevation: Float, content: Any, composer: Composer, changed: Int,
    ) = composeWith(composer) {
        DropdownMenu(expanded, { onDismiss.invoke() }, modifier ?: Modifier) { Slots.run(content, this, currentComposer) }
    }
}
