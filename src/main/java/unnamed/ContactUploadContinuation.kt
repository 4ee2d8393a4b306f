/*
 * Sends the app event bus into a MainEventCollector tagged 9, and runs a contact sync only while a
 * token is stored.
 */
package unnamed

import com.teldaren.app.MainActivity

internal suspend fun collectContacts(activity: MainActivity) {
    val collector = MainEventCollector(activity, 9)
    AppEvents.bus.events.collect(collector)
}

private suspend fun uploadContactsIfLoggedIn(activity: MainActivity) {
    if (activity.tokenManager.getToken() != null) {
        val contactUploadService = activity.contactUploadService
        contactUploadService.runSync()
    }
}
