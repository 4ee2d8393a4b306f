package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Ends the open node, then a spacer of [height] below it (under the screens' name). */
object ConcatStringFinisher {
    /** prefix + value + suffix */
    @JvmStatic fun concat(value: Int, prefix: String, suffix: String): String = prefix + value + suffix
    @JvmStatic fun endWithSpacer(composer: ComposerWrapper, isNode: Boolean, modifier: Modifier, height: Float, spacerComposer: Composer) =
        endNodeWithSpacer(composer, isNode, modifier, height, spacerComposer)
    @JvmStatic fun endNodeWithSpacer(composer: ComposerWrapper, isNode: Boolean, modifier: Modifier, height: Float, spacerComposer: Composer) {
        composer.end(isNode)
        Widgets.spacer(spacerComposer, androidx.compose.foundation.layout.d.g(modifier, height))
    }
}
