/*
 * Puts the Hilt factory remembered for an owner into a ViewModelProviderHolder; the holder carries
 * null when no factory was made.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner

/** Hilt's view-model factory for the owner (ViewModelFactories.rememberFactory) under VoicemailScreenKt's name. */
object ViewModelSupport {
    @JvmStatic fun createProviderHolder(owner: ViewModelStoreOwner, composer: Composer): ViewModelProviderHolder =
        ViewModelProviderHolder(ViewModelFactories.rememberFactory(owner, composer))
}
