/*
 * Ends the composer's current group, then emits a spacer with the modifier d.g builds from
 * modifier and height.
 */
package unnamed

import androidx.compose.runtime.Composer

/** Closes the current node (or group), then a spacer of [height]: the contact card's shortcut. */
object SpacerSupport {
    @JvmStatic fun endNodeWithSpacer(composer: Composer, isNode: Boolean, modifier: androidx.compose.ui.Modifier, height: Float, spacerComposer: Composer) {
        (composer as ComposerWrapper).endGroup(isNode)
        // The spacer goes to spacerComposer, which the caller passes separately and may differ
        // from the composer whose group was ended.
        Widgets.spacer(spacerComposer, androidx.compose.foundation.layout.d.g(modifier, height))
    }
}
