/*
 * Holder and contract types that the event collectors pick by mode, plus extension names for
 * contacts, call state and SIP credential loading. The collectors read the handwriting view and
 * its manager, refresh a sync controller, keep a flow's first value and stop collecting with
 * AbortCollectException, send into a channel, or set a float state. The call-state mapping drops
 * repeats, so each state arrives once per change.
 */
package unnamed

import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.viewModelScope
import com.teldaren.app.ui.dialer.DialerViewModel
import com.teldaren.app.data.models.Contact
import com.teldaren.app.data.models.ContactPhoneNumber
import com.teldaren.app.service.AppCallState
import com.teldaren.app.service.ActiveCallInfo
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

// Names EventCollector and SipCredentialsLoader use, worked out from their calls.

/** Compose foundation's stylus-handwriting request: the view to write into and its input method manager (mode 0). */
class HandwritingSession(@JvmField val view: Any?, private val manager: InputMethodManager) {
    fun inputMethodManager(): InputMethodManager = manager
}

/** A refreshable load and its current state (mode 5 refreshes it unless a load is running). */
interface SyncController {
    /**
     * An AtomicReference, so a read or swap of the current load state is atomic across the threads
     * that touch it.
     */
    val loadState: AtomicReference<Any?>
    fun refresh(force: Boolean)
}

/** The state of a load that is running. */
open class LoadingState

/** Where the first value of a flow is kept (mode 7). */
class FirstValueHolder {
    /**
     * Stays null until the first value is stored.
     */
    @JvmField var value: Any? = null
}

/** Ends a collection once the value it waited for came (mode 7). */
class AbortCollectException(@JvmField val owner: Any) : kotlinx.coroutines.CancellationException("Flow was aborted, no more elements needed")

/** A channel's sending side (mode 8). */
interface ChannelSender {
    suspend fun send(value: Any?)
}

/** A float state set from a flow of numbers (the default mode). */
class FloatStateHolder {
    /**
     * Starts empty, so get returns null until the first number is set.
     */
    @JvmField val state = AtomicReference<Float>()
}

/** The saved contact's name and its numbers' text, under the names the contact list's collector reads. */
internal val Contact.displayName: String get() = name
/**
 * These are internal, so they are visible only inside this module.
 */
internal val ContactPhoneNumber.number: String get() = phoneNumber

/** The call manager's state as the distinct call states, as the dialer's call-state collector (EventCollector mode 6) reads them. */
fun StateFlow<ActiveCallInfo>.ensureSharedFlow(): Flow<AppCallState> = map { it.state }.distinctUntilChanged()

/** On a signed-in user, the SIP credentials are fetched and the call service started with them (SipCredentialsLoader case 1). */
fun DialerViewModel.loadSipCredentials() = viewModelScope.launch { SipCredentialsLoader(this@loadSipCredentials).run(1) }
