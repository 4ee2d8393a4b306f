package unnamed

/** The Room-backed contacts store under the name the view models and CallRepository use. */
typealias ConfigFlow = ContactsStore

/** Logging out empties the saved contacts. */
fun ContactsStore.clear() = onLogout()

/** After a login: every page of the user's contacts into Room. */
suspend fun ContactsStore.syncContacts() = loadAll()
