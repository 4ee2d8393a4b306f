package unnamed

import androidx.compose.runtime.Composer

/** The composer under another name the screens cast to: a class in ComposerImpl's line of descent (ComposerNames.kt). */
abstract class ComposeScopeImpl(served: Composer) : AppComposer(served) {
    fun shouldCompose(force: Int, changed: Boolean): Boolean = shouldExecute(force, changed)
    /** The current composition locals (RenewSubscriptionContent's name). */
    fun getInput(): Input = currentLocals()
}
