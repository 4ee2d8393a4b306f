/*
 * Static helpers for the contact card: a three-string join, and opening a replace group followed
 * by a spacer.
 */
package unnamed

import androidx.compose.runtime.Composer

/** String concatenation and a group opened with a spacer above it, under the contact card's names. */
object MiscSupport {
    /**
     * String templates print null parts as the text null, so concat("a", null, "b") gives
     * "anullb".
     */
    @JvmStatic fun concat(first: String?, second: String?, third: String?): String = "$first$second$third"

    /** Opens a replace group under [key], then a spacer of [height] (the group is closed by the caller). */
    @JvmStatic fun startGroupWithSpacer(composer: Composer, key: Int, modifier: androidx.compose.ui.Modifier, height: Float, spacerComposer: Composer) {
        composer.startReplaceGroup(key)
        // The spacer is emitted inside the group that was just opened, which stays open for the
        // caller.
        Widgets.spacer(spacerComposer, androidx.compose.foundation.layout.d.g(modifier, height))
    }
}
