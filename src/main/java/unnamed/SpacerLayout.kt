/*
 * Forwards spacer calls, with composer and modifier unchanged, to Widgets.spacer.
 */
package unnamed

/** Spacer under the pricing panels' name. */
object SpacerLayout {
    @JvmStatic fun spacer(composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier) = Widgets.spacer(composer, modifier)
}
