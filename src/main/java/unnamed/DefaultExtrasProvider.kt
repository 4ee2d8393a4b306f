/*
 * Lets a route body read an owner's default ViewModel creation extras, as ModelExtras.
 */
package unnamed

/** An owner with default creation extras (HasDefaultViewModelProviderFactory), as the route bodies check for it. */
interface DefaultExtrasProvider {
    fun getDefaultViewModelCreationExtras(): ModelExtras
}
