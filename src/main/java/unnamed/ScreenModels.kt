/*
 * Fetches a ViewModel for Java callers. It runs the lifecycle viewModel() lookup inside
 * composeWith against the caller's composer, unwrapping the owner and the extras, and returns the
 * instance found or created for that owner and key.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.runtime.Composer
import androidx.lifecycle.viewmodel.compose.viewModel

/** viewModel(modelClass, owner, key, factory, extras) as the route bodies call it. */
object ScreenModels {
    @JvmStatic fun get(
        modelClass: Class<out BaseViewModel>, owner: StoreOwner, key: String?, factory: ModelFactory?, extras: ModelExtras, composer: Composer,
    ): BaseViewModel {
        var model: BaseViewModel? = null
        composeWith(composer) { model = viewModel(modelClass.kotlin, owner.owner, key, factory, extras.source) }
        // The !! throws if the block did not run and leave model set.
        return model!!
    }
}
