@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/** TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors) under the screens' name. */
object SurfaceDefaults {
    @JvmStatic fun surface(
        title: Any, modifier: Any?, navigationIcon: Any?, actions: Any?, expandedHeight: Float, windowInsets: Any?,
        colors: TopAppBarColors, composer: Composer, changed: Int, mask: Int,
    ) = composeWith(composer) {
        TopAppBar(title = { (title as ComposableLambda).invoke(currentComposer, 1) }, colors = colors)
    }
}
