/*
 * Wraps the current composer, invokes slot with it and changed flags 0, then flushes the wrapper
 * once slot returns.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** Runs one of the tree's two-argument slot lambdas (composer, changed), e.g. a CallScreenContent kind, in a Kotlin composable. */
@Composable
fun TreeSlot(slot: ComposeLambda2) {
    val composer = ComposerImpl.of(currentComposer)
    slot.invoke(composer, 0)
    composer.flush()
}
