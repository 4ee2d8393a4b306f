/*
 * Composes small drawing pieces: a ringed dot, a clear icon, a horizontal divider with maskable
 * defaults, and a tappable name-and-number column.
 */
package unnamed

import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.DividerDefaults
import androidx.compose.runtime.Composer
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.filled.Clear

/** HorizontalDivider(modifier, thickness, color); mask 1 and 2 leave the modifier and thickness at their defaults. */
object TextDividerDefaults {
    /** The call-log detail's blocked mark: a [size] dp white ring round a [inner] dp red dot. */
    @JvmStatic fun blockedDot(modifier: Modifier, size: Float, inner: Float, composer: Composer, changed: Int) = composeWith(composer) {
        // The outer box is sized and then given a white circle, and the inner dot is centred in
        // it, so the ring is (size minus inner) / 2 dp wide; for example, 12 and 8 give 2 dp.
        androidx.compose.foundation.layout.Box(
            modifier.size(size.dp).background(androidx.compose.ui.graphics.Color.White, CircleShape), contentAlignment = androidx.compose.ui.Alignment.Center,
        ) { androidx.compose.foundation.layout.Box(Modifier.size(inner.dp).background(color(AppColors.danger), CircleShape)) }
    }
    /**
     * Wraps the filled Clear icon in a ContentTarget.
     */
    @JvmStatic fun blockIcon() = ContentTarget(androidx.compose.material.icons.Icons.Filled.Clear)
    @JvmStatic fun divider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, mask: Int) =
        composeWith(composer) {
            // Each mask bit restores one default: mask 6 keeps the given modifier but uses
            // DividerDefaults.Thickness and DividerDefaults.color, and a null modifier also falls
            // back to Modifier.
            HorizontalDivider(
                modifier = if (mask and 1 != 0 || modifier == null) Modifier else modifier,
                thickness = if (mask and 2 != 0) DividerDefaults.Thickness else thickness.dp,
                color = if (mask and 4 != 0) DividerDefaults.color else color(color),
            )
        }

    /**
     * Written: the contact row SwitchLambda's case 3 restarts (no caller in the tree makes that case; the tree
     * holds no body): the contact's name over its number, a tap running [onClick].
     */
    @JvmStatic fun Divider(contact: ContactUiModel, onClick: ClickAction, onCall: Function1<*, *>, onMessage: Function1<*, *>, composer: Composer, changed: Int) =
        composeWith(composer) {
            // The whole column is clickable, so a tap on either the name or the number runs
            // onClick.
            androidx.compose.foundation.layout.Column(Modifier.clickable { onClick.invoke() }) {
                androidx.compose.material3.Text(contact.name)
                // Shows only the first phone number, or an empty line when the contact has none.
                androidx.compose.material3.Text(contact.phoneNumbers.firstOrNull()?.phoneNumber ?: "")
            }
        }
}
