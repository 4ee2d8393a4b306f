/*
 * Pads for the on-screen keyboard or the system bars and converts the result to UiModifier with
 * ui(). withInsets marks a scaffold's content padding as consumed, so inset paddings further down,
 * such as imePadding, subtract what is already applied instead of adding it twice. allSides
 * returns Horizontal plus Vertical, which covers every side.
 */
package unnamed

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Modifier

/** Window-inset modifiers under the screens' name. */
object InsetsModifiers {
    /**
     * imePadding pads by the keyboard's height while the keyboard shows.
     */
    @JvmStatic fun imePadding(modifier: Modifier): UiModifier = modifier.imePadding().ui()
    @JvmStatic fun systemBarsPadding(modifier: Modifier): UiModifier = modifier.systemBarsPadding().ui()
    /** The insets [insets] stands for count as consumed for the content of [modifier]. */
    @OptIn(ExperimentalLayoutApi::class)
    @JvmStatic fun withInsets(modifier: Modifier, insets: InsetsLambda): Modifier = modifier.consumeWindowInsets(insets.paddingValues)

    /** All sides, boxed for Java callers (WindowInsetsDefaults). */
    @JvmStatic fun allSides(): Any = WindowInsetsSides.Horizontal + WindowInsetsSides.Vertical
}
