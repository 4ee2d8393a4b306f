/*
 * Builds a Material3 TopAppBar from untyped slot arguments; the opt-in is needed because TopAppBar
 * is experimental.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.TopAppBar
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/** TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors) under the screens' name. */
object SurfaceDefaults {
    /**
     * A null modifier or windowInsets, or one of the wrong type, falls back to Modifier or
     * TopAppBarDefaults.windowInsets.
     */
    @JvmStatic fun surface(
        title: Any, modifier: Any?, navigationIcon: Any?, actions: Any?, expandedHeight: Float, windowInsets: Any?,
        colors: TopAppBarColors, composer: Composer, changed: Int, mask: Int,
    ) = composeWith(composer) {
        // title must be a ComposableLambda and is invoked with changed 1; the navigation icon and
        // actions go through Slots.run, the actions with the bar's RowScope receiver.
        TopAppBar(
            title = { (title as ComposableLambda).invoke(currentComposer, 1) },
            modifier = (modifier as? Modifier) ?: Modifier,
            navigationIcon = { Slots.run(navigationIcon, currentComposer) },
            actions = { Slots.run(actions, this, currentComposer) },
            windowInsets = (windowInsets as? WindowInsets) ?: TopAppBarDefaults.windowInsets,
            colors = colors,
        )
    }
}
