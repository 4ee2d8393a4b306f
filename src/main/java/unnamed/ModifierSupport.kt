/*
 * Materializes a modifier through LayoutHelpers under the given composer and wraps the result in
 * ResolvedModifier.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Composer.materialize(modifier) under CallUiLambda's name. */
object ModifierSupport {
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): ResolvedModifier = ResolvedModifier(LayoutHelpers.materializeModifier(composer, modifier))
}
