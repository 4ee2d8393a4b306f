/*
 * Draws a Material 3 top app bar from untyped slot contents. Title, navigation icon and actions
 * each run through Slots.run inside the bar's slots, and the actions also get the bar's RowScope.
 * Colours arrive as packed Long values that color() turns into Colors, and one content colour
 * tints the title, the navigation icon and the action icons alike.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp

/**
 * Written (absent from the tree; only its restart block, VoicemailComposableLambda kind 0, is there): MediaTypeParser's
 * DecoratedContent, from that block's arguments: a top app bar with its title, modifier, navigation icon, actions (a
 * row's content), container and content colours and elevation.
 */
object DecoratedContents {
    @JvmStatic fun decoratedContent(
        title: Any, modifier: Modifier?, navigationIcon: Any?, actions: Any?, containerColor: Long, contentColor: Long,
        elevation: Float, composer: Composer,
    ) = composeWith(composer) {
        // A null modifier becomes the empty Modifier, and a shadow of the given elevation is
        // always added. Elevation is drawn only as this shadow, not through TopAppBar's colours.
        TopAppBar(
            title = { Slots.run(title, currentComposer) },
            modifier = (modifier ?: Modifier).shadow(elevation.dp),
            navigationIcon = { Slots.run(navigationIcon, currentComposer) },
            actions = { Slots.run(actions, this as RowScope, currentComposer) },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = color(containerColor), titleContentColor = color(contentColor),
                navigationIconContentColor = color(contentColor), actionIconContentColor = color(contentColor),
            ),
        )
    }
}
