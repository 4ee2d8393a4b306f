package unnamed

import androidx.lifecycle.ViewModel

/** The served ViewModel as the route bodies' view-model lookup returns it (ScreenModel extends it). */
abstract class BaseViewModel : ViewModel()
