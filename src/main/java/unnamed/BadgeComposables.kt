/*
 * Calls Material 3's BadgedBox and invokes the badge and content lambdas with the current
 * composer; a null modifier becomes the plain Modifier. Both lambdas must be ComposableLambda, or
 * the cast throws.
 */
package unnamed

import androidx.compose.material3.BadgedBox
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/** Material 3's BadgedBox(badge, modifier, content) as the bottom bar's icon (ComposeLambdaWrapper2 case 0) calls it. */
object BadgeComposables {
    @JvmStatic fun badgedBox(badge: Any, modifier: Modifier?, content: Any, composer: Composer, changed: Int) = composeWith(composer) {
        BadgedBox(
            badge = { (badge as ComposableLambda).invoke(currentComposer, 0) },
            modifier = modifier ?: Modifier,
        ) { (content as ComposableLambda).invoke(currentComposer, 0) }
    }
}
