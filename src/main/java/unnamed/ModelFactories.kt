/*
 * Passes the owner and composer straight to FactoryResolver's default factory, whose result may be
 * null.
 */
package unnamed

import androidx.compose.runtime.Composer

/** The factory the route bodies' view-model lookup uses: Hilt's for the owner. */
object ModelFactories {
    @JvmStatic fun create(owner: StoreOwner, composer: Composer): ModelFactory? = FactoryResolver.defaultFactory(owner, composer)
}
