/*
 * Lets screen code fold and chain modifiers through this interface, while Compose's Modifier does
 * the actual work.
 */
package unnamed

import androidx.compose.ui.Modifier

/**
 * A Modifier under the screens' name (the modifier helpers' results are ones, and the tree's
 * EmptyModifier). The chaining and folding calls the screens make under this name hand on to the
 * served Modifier's.
 */
interface ClickableModifier : Modifier, BoxModifier {
    /**
     * Adapts the two-argument lambda type to Compose's fold operation.
     */
    fun foldIn(initial: Any?, operation: ComposeLambda2): Any? = foldIn(initial) { acc, element -> operation.invoke(acc, element) }

    fun then(other: ClickableModifier): ClickableModifier = then(other as Modifier).ui()
}
