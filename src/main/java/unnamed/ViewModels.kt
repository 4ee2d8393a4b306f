/*
 * Resolves a view model from a class, an owner, a key and extras, taking the factory from a
 * ViewModelProviderHolder and wrapping it for ViewModelResolver. An empty holder passes no
 * factory, so the owner's default factory creates the model.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** viewModel(modelClass, owner, key, factory, extras) under VoicemailScreenKt's name (ViewModelResolver). */
object ViewModels {
    @JvmStatic fun getViewModel(
        modelClass: Class<out ViewModel>, owner: ViewModelStoreOwner, key: String?, holder: ViewModelProviderHolder,
        extras: CreationExtras, composer: Composer,
    ): ViewModelInstance =
        ViewModelResolver.resolveViewModel(modelClass, owner, key, holder.factory?.let(::ViewModelFactory), extras, composer)
}
