/*
 * One suspend lambda class serving five coroutine bodies, with caseIndex choosing the body and
 * receiver, firstArg, secondArg and thirdArg holding each body's captured values. create makes a
 * copy with the same captures and case for a new continuation, invoke calls create and then runs
 * invokeSuspend with Unit, and invokeSuspend runs the chosen body. None of the bodies contains a
 * suspension point. Each one updates state or launches further coroutines, then returns Unit.
 */
package unnamed;

import android.util.Log;

import com.teldaren.app.data.models.AvailableNumber;
import com.teldaren.app.data.models.User;
import com.teldaren.app.ui.dialer.DialerViewModel;
import com.teldaren.app.ui.messages.MessagesViewModel;
import com.teldaren.app.ui.numbers.NumbersViewModel;
import com.teldaren.app.ui.voicemail.VoicemailViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class SuspendingViewModelAction extends SuspendLambda implements ComposeLambda2 {
    public final int caseIndex;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public Object receiver;

    /**
     * Constructor for case 1; receiver stays unset until create stores the incoming value, which
     * the body then uses as its launch scope.
     */
    public SuspendingViewModelAction(StateOwner owner, ProfileSource profileSource, ProfileTarget target, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 1;
        this.firstArg = owner;
        this.secondArg = profileSource;
        this.thirdArg = target;
    }

    /**
     * General constructor used by cases 0, 2 and 3, where receiver is the view model or login
     * state that the body works on.
     */
    public SuspendingViewModelAction(Object receiver, Object firstArg, Object secondArg, Object thirdArg, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Constructor for case 4. Arguments land in shuffled fields: firstLoad in thirdArg, regions in
     * firstArg and step in secondArg, which is the layout invokeSuspend reads.
     */
    public SuspendingViewModelAction(NumbersState state, MutableState firstLoad, MutableState regions, MutableState step, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 4;
        this.receiver = state;
        this.thirdArg = firstLoad;
        this.firstArg = regions;
        this.secondArg = step;
    }

    /**
     * Each case rebuilds itself from its captures with the matching constructor; only case 1 keeps
     * the incoming value, storing it as its receiver.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int caseIndex = this.caseIndex;
        Object obj2 = this.secondArg;
        Object obj1 = this.firstArg;
        Object obj3 = this.thirdArg;
        switch (caseIndex) {
            case 0:
                return new SuspendingViewModelAction((NumbersViewModel) this.receiver, (DialerViewModel) obj1, (MessagesViewModel) obj2, (MutableState) obj3, continuation, 0);
            case 1:
                {
                    SuspendingViewModelAction coroutine1 = new SuspendingViewModelAction((StateOwner) obj1, (ProfileSource) obj2, (ProfileTarget) obj3, continuation);
                    coroutine1.receiver = value;
                    return coroutine1;
                }
            case 2:
                return new SuspendingViewModelAction((VoicemailViewModel) this.receiver, (Function1) obj1, (String) obj2, (MutableState) obj3, continuation, 2);
            case 3:
                return new SuspendingViewModelAction((LoginState) this.receiver, (LaunchScope) obj1, (RequestTracker) obj2, (ClickAction) obj3, continuation, 3);
            default:
                // Passes thirdArg, firstArg, secondArg in that order so the case-4 constructor's
                // shuffle puts each value back into the same field.
                return new SuspendingViewModelAction((NumbersState) this.receiver, (MutableState) obj3, (MutableState) obj1, (MutableState) obj2, continuation);
        }
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        int caseIndex = this.caseIndex;
        UnitValue unit = UnitValue.INSTANCE;
        LaunchScope scope = (LaunchScope) value;
        Continuation continuation = (Continuation) value2;
        // Every case behaves the same here: a fresh instance runs its body once, the body's return
        // value is dropped, and Unit is returned.
        switch (caseIndex) {
            case 0:
                ((SuspendingViewModelAction) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                ((SuspendingViewModelAction) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 2:
                ((SuspendingViewModelAction) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 3:
                ((SuspendingViewModelAction) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((SuspendingViewModelAction) create(scope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        int caseIndex = this.caseIndex;
        UnitValue unit = UnitValue.INSTANCE;
        Object obj1 = this.firstArg;
        Object obj3 = this.thirdArg;
        Object obj2 = this.secondArg;
        switch (caseIndex) {
            case 0:
                {
                    ResultChecks.throwOnFailure(object);
                    ReadableValue readableValue = (MutableState) obj3;
                    User user = ((LoginState) readableValue.getValue()).user;
                    // The reset runs only when the logged-in user has a non-null id; otherwise the
                    // body does nothing.
                    if ((user != null ? user.getIdValue() : null) != null) {
                        User currentUser = ((LoginState) readableValue.getValue()).user;
                        Log.d("AppNav", "User ID is " + (currentUser != null ? currentUser.getIdValue() : null) + " \u2014 triggering resetAndLoad");
                        NumbersViewModel vM1 = (NumbersViewModel) this.receiver;
                        StateFlowImpl numbersFlow = vM1.stateFlow;
                        // Numbers, dialer and messages states are each replaced with fresh default
                        // objects before their loads start, so values from the previous state are
                        // gone before reloading.
                        NumbersState numbersState = new NumbersState();
                        numbersFlow.getClass();
                        numbersFlow.updateState(null, numbersState);
                        vM1.resetAndLoad();
                        DialerViewModel vM2 = (DialerViewModel) obj1;
                        StateFlowImpl dialerFlow = vM2.uiState;
                        DialerState dialerState = new DialerState();
                        dialerFlow.getClass();
                        dialerFlow.updateState(null, dialerState);
                        DialerViewModel.refreshCallState(vM2);
                        // Both jobs are started on the dialer view model's scope and are not
                        // awaited by this body.
                        EditTextHelperBase.launch(ComposableLambdas.getViewModelScope(vM2), null, new DelayedActionLambda(0L, vM2, null, 1), 3);
                        EditTextHelperBase.launch(ComposableLambdas.getViewModelScope(vM2), null, new SipCredentialsLoader(vM2, null, 1), 3);
                        MessagesViewModel vM3 = (MessagesViewModel) obj2;
                        StateFlowImpl messagesState = vM3.uiState;
                        ConversationsState conversationsState = new ConversationsState(null, 31);
                        messagesState.getClass();
                        messagesState.updateState(null, conversationsState);
                        StateFlowImpl refreshTrigger = vM3.refreshTrigger;
                        // Messages get two resets, the conversation list and the refresh trigger,
                        // before refresh$default is called.
                        MessagesUiState messagesUiState = new MessagesUiState();
                        refreshTrigger.getClass();
                        refreshTrigger.updateState(null, messagesUiState);
                        MessagesViewModel.refresh$default(vM3, null, 3);
                    }
                    return unit;
                }
            case 1:
                {
                    ResultChecks.throwOnFailure(object);
                    // Both profile jobs are launched one after the other on the scope captured by
                    // create, and neither waits for the other.
                    LaunchScope scope = (LaunchScope) this.receiver;
                    StateOwner owner = (StateOwner) obj1;
                    EditTextHelperBase.launch(scope, null, new ProfileRefreshJob(owner, (ProfileSource) obj2, null, 0), 1);
                    EditTextHelperBase.launch(scope, null, new CoroutineStep(owner, (ProfileTarget) obj3, null, 26), 1);
                    return unit;
                }
            case 2:
                {
                    ResultChecks.throwOnFailure(object);
                    VoicemailViewModel viewModel = (VoicemailViewModel) this.receiver;
                    ReadableValue message = (MutableState) obj3;
                    List sectionOrder = CallLogComposables.sectionOrder;
                    // The current query text goes to the view model and then to the callback;
                    // voicemails reload only when secondArg equals "voicemail", compared
                    // null-tolerantly.
                    viewModel.setQuery((String) message.getValue());
                    ((Function1) obj1).invoke((String) message.getValue());
                    if (UntypedValueDecoder.objectsEqual((String) obj2, "voicemail")) {
                        VoicemailViewModel.reloadVoicemails(viewModel);
                    }
                    return unit;
                }
            case 3:
                {
                    ResultChecks.throwOnFailure(object);
                    LoginState state = (LoginState) this.receiver;
                    // The request coroutine is launched only when the login token is non-empty.
                    if (state.token.length() > 0) {
                        EditTextHelperBase.launch((LaunchScope) obj1, null, new ViewModelSuspendLambda((RequestTracker) obj2, state, (ClickAction) obj3, null, 23), 3);
                    }
                    return unit;
                }
            default:
                {
                    MutableState step = (MutableState) obj2;
                    NumbersState state = (NumbersState) this.receiver;
                    ResultChecks.throwOnFailure(object);
                    MutableState firstLoad = (MutableState) obj3;
                    List items = SettingsNavigationKt.items;
                    // Acts once: only while firstLoad is true, numbers are non-empty and no search
                    // is running does it clear the flag and choose the next step.
                    if ((Boolean) firstLoad.getValue()) {
                        boolean searching = state.searching;
                        List numbers = state.numbers;
                        if (!searching && !((Collection) numbers).isEmpty()) {
                            firstLoad.setValue(Boolean.FALSE);
                            ArrayList arrayList = new ArrayList<>();
                            // Numbers without a region are skipped before duplicates are removed.
                            for (AvailableNumber item : (Iterable<AvailableNumber>) numbers) {
                                String regionValue = item.getRegionValue();
                                if (regionValue != null) {
                                    arrayList.add(regionValue);
                                }
                            }
                            List regions = CollectionHelpers.toList((Iterable) CollectionHelpers.distinct(arrayList));
                            // Example: regions A, B, A leave two distinct values, so the list is
                            // published and the step moves to City; zero or one distinct region
                            // goes straight to Browse.
                            if (regions.size() > 1) {
                                ((MutableState) obj1).setValue(regions);
                                step.setValue(NumberSearchStep.City);
                            } else {
                                step.setValue(NumberSearchStep.Browse);
                            }
                        }
                    }
                    return unit;
                }
        }
    }
}
