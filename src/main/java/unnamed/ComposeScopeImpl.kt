package unnamed

import androidx.compose.runtime.Composer

/** The composer under another name the screens cast to: a class in ComposerImpl's line of descent (ComposerNames.kt). */
abstract class ComposeScopeImpl(served: Composer) : AppComposer(served) {
    /** The current composition locals (RenewSubscriptionContent's and SettingsContent's name). */
    fun getInput(): Input = currentLocals()
}
