/*
 * Adapts the screens' effect and card calls to the runtime and material3 composables. Each one
 * runs under the passed composer through composeWith, and the screens' lambdas are handed on
 * through runTask or Slots.run.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

object ComposeBuilders {
    @JvmStatic fun launchedEffect(composer: androidx.compose.runtime.Composer, block: ComposeLambda2, key: Any?) = Effects.LaunchedEffect(composer, block, key)

    @JvmStatic fun launchedEffectPair(key1: Any?, key2: Any?, block: ComposeLambda2, composer: androidx.compose.runtime.Composer) = composeWith(composer) {
        // The effect is cancelled and relaunched whenever key1 or key2 differs from its value in
        // the previous composition.
        androidx.compose.runtime.LaunchedEffect(key1, key2) { runTask(block, this) }
    }

    /** Card(modifier, shape, colors, elevation, border, content). */
    @JvmStatic fun card(
        modifier: androidx.compose.ui.Modifier, shape: androidx.compose.ui.graphics.Shape, colors: CardColorSet, elevation: Any?,
        border: androidx.compose.foundation.BorderStroke?, content: Any, composer: androidx.compose.runtime.Composer, changed: Int, mask: Int,
    ) = composeWith(composer) {
        androidx.compose.material3.Card(modifier = modifier, shape = shape, colors = colors.colors, border = border) {
            Slots.run(content, this, androidx.compose.runtime.currentComposer)
        }
    }
}
