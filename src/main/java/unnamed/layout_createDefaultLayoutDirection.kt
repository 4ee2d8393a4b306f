/*
 * Offers Arrangement.Start for rows, and forwards modifier materialization with the caller's
 * composer to LayoutHelpers.applyModifier, returning its UiModifier.
 */
@file:Suppress("ClassName")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The modifier's materialising and the row's start arrangement under another of the screens' names. */
object layout_createDefaultLayoutDirection {
    @JvmField val rowArrangement: Arrangement.Horizontal = Arrangement.Start
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): UiModifier = LayoutHelpers.applyModifier(composer, modifier)
}
