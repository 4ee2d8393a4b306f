/*
 * Draws a Material filled button that holds only a call icon; just onClick, modifier and enabled
 * reach it.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Written: the call button SwitchLambda's case 1 draws (no caller in the tree makes that case): Material 3's
 * Button(onClick, modifier, enabled) with a call icon; the other arguments are at their defaults there.
 */
object CallButton {
    @JvmStatic fun Button(
        onClick: ClickAction, modifier: Modifier?, enabled: Boolean, shape: Any?, border: Any?, padding: Any?, colors: Any?,
        composer: Composer, changed: Int, mask: Int,
    ) = composeWith(composer) {
        // A null modifier becomes the plain Modifier; the icon's null content description gives it
        // no spoken label of its own.
        Button(onClick = { onClick.invoke() }, modifier = modifier ?: Modifier, enabled = enabled) { Icon(Icons.Filled.Call, null) }
    }
}
