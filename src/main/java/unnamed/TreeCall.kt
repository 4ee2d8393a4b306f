/*
 * Wraps the current composer with ComposerImpl.of, runs block with it, then flushes. If block
 * throws, flush does not run.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

/** Runs one of the tree's Java composables (they take the wrapped composer) from Kotlin Compose code. */
@androidx.compose.runtime.Composable
fun treeCall(block: (ComposeScope) -> Unit) {
    val scope = ComposerImpl.of(androidx.compose.runtime.currentComposer)
    block(scope)
    scope.flush()
}
