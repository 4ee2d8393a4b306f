/*
 * Calls Material3 TextButton or Button inside the given composer. The untyped slot content becomes
 * the button's composable content through Slots.run, and the iw1 action becomes its onClick
 * lambda.
 */
package unnamed

import androidx.compose.material3.Button
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * Material3's buttons under their R8 class, as the contact form calls them: k TextButton(onClick, modifier, enabled,
 * shape, colors, elevation, content), c Button(onClick, modifier, enabled, shape, colors, elevation, border,
 * contentPadding, content); a set bit 2 of [mask] leaves enabled at its default (true).
 */
object i13 {
    @JvmStatic fun k(onClick: iw1, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, content: Any,
                     composer: Composer, changed: Int, mask: Int) = composeWith(composer) {
        // mask and 4 != 0 parses as (mask and 4) != 0, because infix calls bind tighter than
        // comparison. With mask 4 the button is enabled even when enabled is false, and with mask
        // 0 the enabled argument decides. A null modifier becomes the empty Modifier.
        TextButton({ onClick.invoke() }, modifier ?: Modifier, enabled = mask and 4 != 0 || enabled) { Slots.run(content, currentComposer) }
    }

    @JvmStatic fun c(onClick: iw1, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
                     contentPadding: Any?, content: Any, composer: Composer, changed: Int, mask: Int) = composeWith(composer) {
        Button({ onClick.invoke() }, modifier ?: Modifier, enabled = mask and 4 != 0 || enabled) { Slots.run(content, currentComposer) }
    }
}
