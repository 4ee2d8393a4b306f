package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Ends the open node, then a spacer of [height] below it (the number screen's header). */
object LayoutEnds {
    @JvmStatic fun endWithSpacer(composer: ComposerWrapper, isNode: Boolean, modifier: Modifier, height: Float, spacerComposer: Composer) {
        composer.end(isNode)
        Widgets.spacer(spacerComposer, androidx.compose.foundation.layout.d.g(modifier, height))
    }
}
