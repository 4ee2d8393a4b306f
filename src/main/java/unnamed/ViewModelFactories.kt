/*
 * Creates Hilt's view-model factory for a store owner inside composeWith and returns it wrapped as
 * a ViewModelFactory.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.runtime.Composer
import androidx.hilt.navigation.compose.createHiltViewModelFactory
import androidx.lifecycle.ViewModelStoreOwner

object ViewModelFactories {
    /** Hilt's factory for the owner (a back stack entry), else null (the owner's default then applies). */
    @JvmStatic fun rememberFactory(owner: ViewModelStoreOwner, composer: Composer): ViewModelFactory? {
        var factory: androidx.lifecycle.ViewModelProvider.Factory? = null
        composeWith(composer) { factory = createHiltViewModelFactory(owner) }
        // A null factory stays null instead of being wrapped, so callers pass no factory on and
        // the default applies.
        return factory?.let(::ViewModelFactory)
    }
}
