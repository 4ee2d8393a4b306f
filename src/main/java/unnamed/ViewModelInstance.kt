package unnamed

/** A view model as the screens' Java resolves it (the app's view models that they look up implement it). */
interface ViewModelInstance
