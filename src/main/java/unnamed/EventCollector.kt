/*
 * Implements a flow collector whose reaction to each value depends on the integer mode, casting
 * target and value to the types that mode expects. The modes start stylus handwriting, show a
 * balance warning snackbar, delegate auth events, invoke a refresh callback, rebuild a contacts
 * lookup map, trigger a sync refresh, schedule a balance refresh from call state, capture a first
 * value, forward to a channel sender and react to app events. Any other mode stores a float. If
 * the target or value has the wrong type, emit fails with a cast exception.
 */
package unnamed

import android.os.Build
import android.util.Log
import android.view.View
import androidx.compose.material3.SnackbarHostState
import androidx.lifecycle.viewModelScope
import com.teldaren.app.MainActivity
import com.teldaren.app.data.local.ContactEntity
import com.teldaren.app.data.models.Contact
import com.teldaren.app.service.AppCallState
import com.teldaren.app.ui.auth.AuthViewModel
import com.teldaren.app.ui.dialer.DialerViewModel
import com.callnow.me.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import unnamed.FirstValueHolder as ValueHolder

/** Collector whose behaviour is chosen by [mode]; [target] is the object it acts on. */
class EventCollector(val target: Any?, val mode: Int) : FlowCollector<Any?> {
    /** The dialer's call-state collector (mode 6). */
    constructor(viewModel: DialerViewModel) : this(viewModel, 6)

    suspend fun onAppEvent(event: AppEvent) {
        val activity = target as MainActivity
        // Syncs only when an access token is present, so a logged-out session triggers nothing.
        if (event is AppEvent.ContactsUpdated && activity.tokenManager.getAccessToken() != null) {
            Log.d("MainActivity", "Triggering sync due to ContactsUpdated event")
            activity.contactUploadService.syncContacts()
        }
    }

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val handwriting = target as HandwritingSession
                // Stylus handwriting starts only on API 34 and above; on older versions the value
                // is ignored.
                if (Build.VERSION.SDK_INT >= 34) {
                    handwriting.inputMethodManager().startStylusHandwriting(handwriting.view as View)
                }
            }
            1 -> {
                val warning = value as String
                Log.d("MainScreen", "Received balanceWarning via Collect: " + warning)
                (target as SnackbarHostState).showSnackbar("\u26a0\ufe0f " + warning)
            }
            2 -> AuthEventHandler(target, mode).emit(value)
            3 -> {
                if (value is AppEvent.Refresh) {
                    (target as Function0<*>).invoke()
                }
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val contacts = (value as List<ContactEntity>).map { entity -> entity.toContact() }
                val store = target as ContactsStore
                // The list is published before the lookup map is rebuilt, so readers may briefly
                // see new contacts alongside the old map.
                store.contacts.value = contacts
                synchronized(store.lock) {
                    store.nameByNumber.clear()
                    for (contact in contacts) {
                        if (!contact.phoneNumber.isBlank()) {
                            // A number shared by several contacts maps to the last of them in the
                            // list, because later puts overwrite earlier ones.
                            store.nameByNumber[contact.phoneNumber] = contact.displayName
                        }
                        for (phone in contact.phoneNumbers) {
                            if (!phone.number.isBlank()) {
                                store.nameByNumber[phone.number] = contact.displayName
                            }
                        }
                    }
                }
            }
            5 -> {
                val controller = target as SyncController
                // Skips the refresh while a load is already in progress.
                if (controller.loadState.get() !is LoadingState) {
                    controller.refresh(true)
                }
            }
            6 -> {
                val state = value as AppCallState
                val viewModel = target as DialerViewModel
                // After a call ends, the balance is refreshed after 2 seconds; CONNECTING or
                // RINGING refresh right away, and other states leave the job alone. Each branch
                // cancels the previous job first, so only one refresh is pending.
                if (state == AppCallState.ENDED) {
                    viewModel.cancelRefreshJob()
                    viewModel.refreshJob = viewModel.viewModelScope.launch {
                        delay(2000L)
                        viewModel.refreshBalance()
                    }
                } else if (state == AppCallState.CONNECTING || state == AppCallState.RINGING) {
                    viewModel.cancelRefreshJob()
                    viewModel.refreshJob = viewModel.viewModelScope.launch {
                        // A zero delay returns immediately, so the refresh starts at once.
                        delay(0L)
                        viewModel.refreshBalance()
                    }
                }
            }
            7 -> {
                (target as ValueHolder).value = value
                // Stores the value and then throws, so emit never returns normally and the
                // upstream collection stops at this first value.
                throw AbortCollectException(this)
            }
            8 -> (target as ChannelSender).send(value)
            9 -> onAppEvent(value as AppEvent)
            else -> {
                // Accepts any Number converted to float; for example, an Int 3 becomes 3.0f.
                val floatValue = (value as Number).toFloat()
                (target as FloatStateHolder).state.set(floatValue)
            }
        }
    }
}
