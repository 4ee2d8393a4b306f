/*
 * Closes the current node or group on one composer, then emits a spacer of the given height
 * through the spacer composer.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

object NodeSpacers {
    /** Ends the open node (or group), then a spacer of [height]. */
    @JvmStatic fun endNodeThenSpacer(composer: ComposerWrapper, isNode: Boolean, modifier: androidx.compose.ui.Modifier, height: Float, spacerComposer: androidx.compose.runtime.Composer) {
        composer.end(isNode)
        Widgets.spacer(spacerComposer, androidx.compose.foundation.layout.d.g(modifier, height))
    }
}
