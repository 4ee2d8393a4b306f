/*
 * Draws a single close icon in the given tint as a two-argument composable slot.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer

/**
 * Written (the tree holds the name only at its call, ChatAttachmentComposable, kind 6): the remove-attachment
 * button's icon, a close mark in [tint].
 */
class TintedIconContent(private val tint: Long, private val kind: Int) : ComposeLambda2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // "Remove" is the icon's content description, which screen readers announce for the
        // button.
        composeWith(composer as Composer) { Icon(Icons.Filled.Close, "Remove", tint = color(tint)) }
        return Unit
    }
}
