/*
 * Gives the calling service its plumbing. Preference changes run inside DataStore's edit
 * transaction with a PreferenceEditor as receiver, and a foreground start always uses notification
 * id 1001 with the phone-call service type. Pushed-message events go out through one process-wide
 * shared flow.
 */
package unnamed

import android.app.Notification
import android.app.Service
import android.content.Context
import android.content.pm.ServiceInfo
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.MutableSharedFlow
import androidx.datastore.preferences.core.edit as editStore

/** The calling service's handle on the DataStore's preferences while they are edited. */
class PreferenceEditor(private val prefs: MutablePreferences) {
    /**
     * Writes into the MutablePreferences of the edit that is running; DataStore commits all of
     * them together when the edit block returns.
     */
    fun <T> put(key: Preferences.Key<T>, value: T) {
        prefs[key] = value
    }

    fun <T> remove(key: Preferences.Key<T>) {
        prefs.remove(key)
    }
}

/** Edits the store with a PreferenceEditor as receiver. */
suspend fun LocalStore.edit(block: suspend PreferenceEditor.() -> Unit): Preferences = editStore { PreferenceEditor(it).block() }

/** The app's DataStore, reached from a Context. */
object AuthTokenStores {
    fun create(context: Context): LocalStore = context.applicationContext.dataStore
}

/** The calling service's foreground notification (id 1001) with an explicit service type. */
object ForegroundCompat {
    const val NOTIFICATION_ID = 1001

    fun startForeground(service: Service, notification: Notification, type: Int) =
        ServiceCompat.startForeground(service, NOTIFICATION_ID, notification, type)
}

/** Starts the calling service in the foreground as a phone-call service (API 34 and later). */
object ForegroundNotifier {
    fun start(service: Service, notification: Notification) =
        ForegroundCompat.startForeground(service, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL)
}

/** NotificationCompat.Builder under the name the missed-call notification uses, with its constants. */
class NotificationBuilder(context: Context, channelId: String) : NotificationCompat.Builder(context, channelId) {
    companion object {
        const val DEFAULT_ALL = NotificationCompat.DEFAULT_ALL
        const val PRIORITY_HIGH = NotificationCompat.PRIORITY_HIGH
        /**
         * 5 × 1024 is 5120 characters, so a longer text keeps only its first 5120.
         */
        private const val MAX_CHARSEQUENCE_LENGTH = 5 * 1024

        /** Cuts a text to the length a notification keeps. */
        fun limitCharSequence(text: CharSequence?): CharSequence? =
            if (text != null && text.length > MAX_CHARSEQUENCE_LENGTH) text.subSequence(0, MAX_CHARSEQUENCE_LENGTH) else text
    }
}

/** A pushed SMS/MMS arrived for a conversation (null: which one is not known). */
data class IncomingMessageEvent(val conversationId: String?)

/** Tells open message screens that a pushed message arrived. */
object MessageEventBus {
    /**
     * With no replay, an event posted while nobody collects is dropped. Up to 16 events can wait
     * for slow collectors; beyond that, tryEmit returns false and the event is lost.
     */
    val events = MutableSharedFlow<IncomingMessageEvent>(extraBufferCapacity = 16)

    fun post(event: IncomingMessageEvent) {
        // The result of tryEmit is ignored, so posting never suspends or blocks the caller.
        events.tryEmit(event)
    }
}
