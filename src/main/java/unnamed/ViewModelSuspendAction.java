package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.teldaren.app.data.models.Contact;
import com.teldaren.app.data.models.IVRConfig;
import com.teldaren.app.data.models.PhoneNumber;
import com.teldaren.app.service.ActiveCallInfo;
import com.teldaren.app.service.AppCallState;
import com.teldaren.app.service.CallManager;
import com.teldaren.app.ui.dialer.DialerViewModel;
import com.teldaren.app.ui.voicemail.VoicemailViewModel;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class ViewModelSuspendAction extends SuspendLambda implements ComposeLambda2 {
    public final int kind;
    /**
     * Not final because kind 6 stores the coroutine scope here after construction.
     */
    public Object arg2;
    public final Object arg3;
    public final Object arg1;

    public ViewModelSuspendAction(StateOwner stateOwner, ProfileStore profileStore, Continuation continuation) {
        super(2, continuation);
        this.kind = 6;
        this.arg3 = stateOwner;
        this.arg1 = profileStore;
    }

    /**
     * Here obj goes to arg2, obj2 to arg3 and obj3 to arg1.
     */
    public ViewModelSuspendAction(Object obj, Object obj2, Object obj3, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.arg2 = obj;
        this.arg3 = obj2;
        this.arg1 = obj3;
    }

    /**
     * The boolean only selects this mapping: obj goes to arg2, obj2 to arg1 and obj3 to arg3.
     */
    public ViewModelSuspendAction(Object obj, Object obj2, Object obj3, Continuation continuation, int i, boolean z) {
        super(2, continuation);
        this.kind = i;
        this.arg2 = obj;
        this.arg1 = obj2;
        this.arg3 = obj3;
    }

    public ViewModelSuspendAction(MutableState mutableState, OverlayNavigator navigator, ObservableEntryList entryList, Continuation continuation) {
        super(2, continuation);
        this.kind = 4;
        this.arg1 = mutableState;
        this.arg2 = navigator;
        this.arg3 = entryList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int kind = this.kind;
        Object arg3 = this.arg3;
        Object arg1 = this.arg1;
        switch (kind) {
            case 0:
                return new ViewModelSuspendAction((ActiveCallInfo) this.arg2, (ClickAction) arg3, (MutableState) arg1, continuation, 0);
            case 1:
                return new ViewModelSuspendAction((DialerViewModel) this.arg2, (MutableState) arg1, (MutableState) arg3, continuation, 1, false);
            case 2:
                return new ViewModelSuspendAction((MessagesUiState) this.arg2, (Context) arg1, (ClickAction) arg3, continuation, 2, false);
            case 3:
                return new ViewModelSuspendAction((DialerViewModel) this.arg2, (String) arg3, (String) arg1, continuation, 3);
            case 4:
                return new ViewModelSuspendAction((MutableState) arg1, (OverlayNavigator) this.arg2, (ObservableEntryList) arg3, continuation);
            case 5:
                return new ViewModelSuspendAction((VoicemailViewModel) this.arg2, (String) arg3, (String) arg1, continuation, 5);
            case 6: {
                ViewModelSuspendAction action = new ViewModelSuspendAction((StateOwner) arg3, (ProfileStore) arg1, continuation);
                // The receiver object, the coroutine scope, is kept so body 6 can launch jobs in
                // it.
                action.arg2 = obj;
                return action;
            }
            default:
                return new ViewModelSuspendAction((NumberDetailState) this.arg2, (MutableState) arg1, (MutableState) arg3, continuation, 7, false);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance, so state left by an earlier run does not carry over.
        return ((ViewModelSuspendAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object arg3 = this.arg3;
        Object arg1 = this.arg1;

        switch (this.kind) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                ActiveCallInfo activeCallInfo = (ActiveCallInfo) this.arg2;
                // Kind 0: once the call is idle or ended, runs the action and sets the flag state
                // to false.
                if (activeCallInfo.getState() == AppCallState.IDLE || activeCallInfo.getState() == AppCallState.ENDED) {
                    ((ClickAction) arg3).invoke();
                    ((MutableState) arg1).setValue(Boolean.FALSE);
                }
                return unit;
            }
            case 1: {
                MutableState numbersState = (MutableState) arg3;
                ResultKt.throwOnFailure(obj);
                // Kind 1: only when no number is selected and the list is non-empty, the first
                // number is chosen.
                if (((DialerState) ((MutableState) arg1).getValue()).selectedNumber == null && !((Collection) ((NumbersState) numbersState.getValue()).numbers).isEmpty()) {
                    ((DialerViewModel) this.arg2).updateNumber(((PhoneNumber) CollectionUtilsKt.first(((NumbersState) numbersState.getValue()).numbers)).getPhoneNumberValue());
                }
                return unit;
            }
            case 2: {
                ResultKt.throwOnFailure(obj);
                MessagesUiState messagesUiState = (MessagesUiState) this.arg2;
                String str = messagesUiState.errorMessage;
                // Kind 2: a non-blank error shows a long toast, then the callback runs; a null or
                // blank message does nothing.
                if (str != null && !StringTruncator.isBlank(str)) {
                    Toast.makeText((Context) arg1, messagesUiState.errorMessage, 1).show();
                    ((ClickAction) arg3).invoke();
                }
                return unit;
            }
            case 3: {
                ResultKt.throwOnFailure(obj);
                DialerViewModel dialerViewModel = (DialerViewModel) this.arg2;
                CallRepository callRepository = dialerViewModel.callRepository;
                String number = (String) arg3;
                Contact contact = callRepository.findCachedContact(number);
                String callerId = (String) arg1;
                CallManager callManager = dialerViewModel.callManager;
                if (contact != null) {
                    // The display name and avatar are passed only when a cached contact exists;
                    // otherwise those arguments are null.
                    callManager.makeCall("", callerId, number, contact.getDisplayName(), contact.getAvatarUrl(), null);
                } else {
                    callManager.makeCall("", callerId, number, null, null, null);
                }
                if (ResultBox.exceptionOrNull(contact) != null) {
                    dialerViewModel.callManager.makeCall("", callerId, number, null, null, null);
                }
                return unit;
            }
            case 4: {
                ResultKt.throwOnFailure(obj);
                Iterable value = (Iterable) (Set) ((MutableState) arg1).getValue();
                NavigatorBase navigator = (OverlayNavigator) this.arg2;
                ObservableEntryList entryList = (ObservableEntryList) arg3;
                for (BackStackEntry entry : (Iterable<BackStackEntry>) value) {
                    // Kind 4: each entry already in the back stack or in entryList is skipped, so
                    // no entry is pushed twice by this loop.
                    if (!((List) ((ValueFlow) navigator.getState().backStack.flow).getValue()).contains(entry) && !entryList.contains(entry)) {
                        navigator.getState().push(entry);
                    }
                }
                return unit;
            }
            case 5: {
                ResultKt.throwOnFailure(obj);
                VoicemailViewModel voicemailViewModel = (VoicemailViewModel) this.arg2;
                String str = (String) arg3;
                ValueFlow uiState = voicemailViewModel.uiState;
                // Kind 5: writes a copy of the current state carrying the new string from arg3,
                // then reloads.
                uiState.updateState(null, VoicemailUiState.copy((VoicemailUiState) uiState.getValue(), null, false, false, 0, false, null, null, str, 127));
                VoicemailViewModel.reload(voicemailViewModel);
                if (UntypedValueDecoder.objectsEqual((String) arg1, "voicemail")) {
                    VoicemailViewModel.reload(voicemailViewModel);
                }
                return unit;
            }
            case 6: {
                ResultKt.throwOnFailure(obj);
                CoroutineScope scope = (CoroutineScope) this.arg2;
                StateOwner stateOwner = (StateOwner) arg3;
                ProfileStore profileStore = (ProfileStore) arg1;
                // Kind 6 starts two refresh jobs in the captured scope and returns the second job,
                // not Unit.
                EditTextHelperBase.launch(scope, null, new ProfileRefreshJob(stateOwner, profileStore, null, 1), 1);
                return EditTextHelperBase.launch(scope, null, new ProfileRefreshJob(stateOwner, profileStore, null, 2), 1);
            }
            default: {
                ResultKt.throwOnFailure(obj);
                NumberDetailState numberDetailState = (NumberDetailState) this.arg2;
                // Default kind: states are filled only after loading and when an IVR config
                // exists.
                if (numberDetailState.loaded) {
                    IVRConfig iVRConfig = numberDetailState.ivrConfig;
                    if (iVRConfig != null) {
                        ((MutableState) arg1).setValue(iVRConfig.isEnabled());
                        ((MutableState) arg3).setValue(iVRConfig.getGreetingValue());
                    }
                }
                return unit;
            }
        }
    }
}
