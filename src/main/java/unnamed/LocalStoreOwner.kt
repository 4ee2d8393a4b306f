@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory

/** LocalViewModelStoreOwner.current, as the route bodies read it. */
object LocalStoreOwner {
    @JvmStatic fun current(composer: Composer): StoreOwner? {
        val owner = StoreOwnerLocal.current(composer) ?: return null
        val defaults = owner.owner as? HasDefaultViewModelProviderFactory ?: return owner
        return object : StoreOwner(owner.owner), DefaultExtrasProvider {
            override fun getDefaultViewModelCreationExtras() = ModelExtras(defaults.defaultViewModelCreationExtras)
        }
    }
}
