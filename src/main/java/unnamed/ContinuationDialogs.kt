/*
 * Adapts a Snackbar call that takes packed Long colours to Material3's Snackbar. The container and
 * content colours are turned into Color values, and the empty Modifier is used when none is given.
 */
package unnamed

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Snackbar(data, modifier, actionOnNewLine, shape, containerColor, contentColor, ...): the screens pass the two colours. */
object ContinuationDialogs {
    @JvmStatic fun Show(
        data: SnackbarData, modifier: Modifier?, shape: Any?, containerColor: Long, contentColor: Long, actionColor: Long,
        actionContentColor: Long, dismissActionContentColor: Long, composer: Composer, changed: Int, mask: Int,
    ) = composeWith(composer) { Snackbar(data, modifier ?: Modifier, containerColor = color(containerColor), contentColor = color(contentColor)) }
}
