package unnamed

import androidx.lifecycle.ViewModelProvider

/** A ViewModelProvider.Factory under the screens' name. */
class ViewModelFactory(private val factory: ViewModelProvider.Factory) : ViewModelProvider.Factory by factory
