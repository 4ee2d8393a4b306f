/*
 * Resolves a view model inside composeWith using Compose's viewModel(), scoped to the owner's
 * store and the key. The factory and extras are used only when that store lacks the model.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel

object ViewModelResolver {
    /** viewModel(modelClass, owner, key, factory, extras). */
    @JvmStatic fun resolveViewModel(
        modelClass: Class<out ViewModel>, owner: ViewModelStoreOwner, key: String?, factory: ViewModelFactory?, extras: CreationExtras,
        composer: Composer,
    ): ViewModelInstance {
        var model: ViewModel? = null
        composeWith(composer) { model = viewModel(modelClass.kotlin, owner, key, factory, extras) }
        // The cast throws unless the model's class implements ViewModelInstance, and it also
        // throws if the block never ran and model is still null.
        return model as ViewModelInstance
    }
}
