/*
 * Packs fourteen small coroutine bodies into one class, and the stage number given at construction
 * picks which one runs. The bodies cover navigation to a pending route, syncing contacts and login
 * fields, requesting runtime permissions, replacing a job, bridging a blocking call, binding to a
 * lifecycle and saving a token. A caller builds an instance that holds the captured values.
 * invoke(receiver, continuation) then calls create, which copies those values into a fresh
 * instance bound to the new continuation, and runs invokeSuspend on it once with Unit. Which field
 * holds which captured value depends on the constructor that create picks, so state and argument
 * must stay paired with the casts in invokeSuspend.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.teldaren.app.MainActivity;
import com.teldaren.app.data.models.User;
import com.teldaren.app.ui.auth.AuthViewModel;
import com.teldaren.app.ui.calls.CallLogDetailViewModel;
import com.teldaren.app.ui.calls.ContactsViewModel;
import com.teldaren.app.ui.navigation.Calls;
import com.teldaren.app.ui.navigation.Messages;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import sun.misc.Unsafe;

public final class AppNavigationCoroutine extends SuspendLambda implements ComposeLambda2 {
    /**
     * Selects the body in create, invoke and invokeSuspend. Values 0 to 12 each have their own
     * case, and any other value runs the token-saving default branch.
     */
    public final int stage;
    /**
     * Captured value fixed at construction, and its type depends on stage. For example, stage 0
     * holds a NavController here and stage 8 holds the callback that receives event payloads.
     */
    public final Object argument;
    /**
     * Second captured value. For stages 7 to 11 it is instead the receiver passed to create, such
     * as the CoroutineScope or the CallEvent that the body reads.
     */
    public Object state;

    /**
     * Stores state and argument in the order given. create reaches this overload when the second
     * value is not typed as MutableState, for example stage 0 (MutableState state, NavController
     * argument) or stage 13 (activity state, token argument).
     */
    public AppNavigationCoroutine(Object state, Object argument, Continuation continuation, int stage) {
        super(2, continuation);
        this.stage = stage;
        this.state = state;
        this.argument = argument;
    }

    /**
     * Leaves state null. Stages 7, 9, 10 and 11 use this overload, and create then sets state to
     * the receiver.
     */
    public AppNavigationCoroutine(Object argument, Continuation continuation, int stage) {
        super(2, continuation);
        this.stage = stage;
        this.argument = argument;
    }

    /**
     * Fixes stage 8 and keeps the callback that each call event payload is handed to.
     */
    public AppNavigationCoroutine(Continuation continuation, Function1 function1) {
        super(2, continuation);
        this.stage = 8;
        this.argument = function1;
    }

    /**
     * The first parameter goes to argument and the MutableState goes to state. A second argument
     * typed as MutableState makes this overload more specific than the first constructor, so
     * create's calls for stages 1, 5, 6 and 12 land here.
     */
    public AppNavigationCoroutine(Object argument, MutableState state, Continuation continuation, int stage) {
        super(2, continuation);
        this.stage = stage;
        this.argument = argument;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Copies the captured values into a new instance bound to completion. obj, the receiver,
        // is kept only for stages 7 to 11, where it becomes state.
        Object argument = this.argument;
        switch (this.stage) {
            case 0:
                return new AppNavigationCoroutine((MutableState) this.state, (NavController) argument, completion, 0);
            case 1:
                return new AppNavigationCoroutine((ContactsViewModel) argument, (MutableState) this.state, completion, 1);
            case 2:
                return new AppNavigationCoroutine((Context) this.state, (AttachmentLauncher) argument, completion, 2);
            case 3:
                return new AppNavigationCoroutine((CallLogDetailViewModel) this.state, (String) argument, completion, 3);
            case 4:
                return new AppNavigationCoroutine((List) this.state, (ClickAction) argument, completion, 4);
            case 5:
                return new AppNavigationCoroutine((Function1) argument, (MutableState) this.state, completion, 5);
            case 6:
                return new AppNavigationCoroutine((List) argument, (MutableState) this.state, completion, 6);
            case 7: {
                AppNavigationCoroutine coroutine = new AppNavigationCoroutine((CoroutineJobHolder) argument, completion, 7);
                coroutine.state = obj;
                return coroutine;
            }
            case 8: {
                AppNavigationCoroutine coroutine = new AppNavigationCoroutine(completion, (Function1) argument);
                coroutine.state = obj;
                return coroutine;
            }
            case 9: {
                AppNavigationCoroutine coroutine = new AppNavigationCoroutine((DataStoreState) argument, completion, 9);
                coroutine.state = obj;
                return coroutine;
            }
            case 10: {
                AppNavigationCoroutine coroutine = new AppNavigationCoroutine((BlockingCall) argument, completion, 10);
                coroutine.state = obj;
                return coroutine;
            }
            case 11: {
                AppNavigationCoroutine coroutine = new AppNavigationCoroutine((LifecycleScopeObserver) argument, completion, 11);
                coroutine.state = obj;
                return coroutine;
            }
            case 12:
                return new AppNavigationCoroutine((LoginState) argument, (MutableState) this.state, completion, 12);
            // Any stage above 12 is rebuilt as 13, which the default branch of invokeSuspend
            // handles.
            default:
                return new AppNavigationCoroutine((MainActivity) this.state, (String) argument, completion, 13);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.stage) {
            case 0:
                ((AppNavigationCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((AppNavigationCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((AppNavigationCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                ((AppNavigationCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                ((AppNavigationCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                ((AppNavigationCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                ((AppNavigationCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                return ((AppNavigationCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((AppNavigationCoroutine) create((CallEvent) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((AppNavigationCoroutine) create((DataStoreState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((AppNavigationCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 11:
                ((AppNavigationCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                ((AppNavigationCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((AppNavigationCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (this.stage) {
            case 0: {
                ResultKt.throwOnFailure($result);
                MutableState state = (MutableState) this.state;
                String current = (String) state.getValue();
                // A null route means nothing is pending, so the state is left untouched.
                if (current != null) {
                    NavController controller = (NavController) this.argument;
                    Object dst = null;
                    // Only the strings "calls" and "messages" map to destinations; any other value
                    // skips navigation.
                    if (current.equals("calls")) { dst = Calls.INSTANCE; }
                    else if (current.equals("messages")) { dst = Messages.INSTANCE; }

                    if (dst != null) {
                        // Exceptions from navigate are logged instead of thrown, so a failed
                        // navigation still reaches the reset below.
                        try {
                            controller.navigate(dst, new NavigateLambda(controller, 6));
                        } catch (Exception e) {
                            Log.e("AppNav", "Failed to navigate to " + current + ": " + e.getMessage());
                        }
                    }
                    // Cleared even when the route was unknown or navigation failed, so each
                    // pending route is handled once. For example, "settings" is dropped without
                    // navigating.
                    state.setValue(null);
                }
                return Unit.INSTANCE;
            }

            case 1: {
                ResultKt.throwOnFailure($result);
                // Clearing happens only when the login state has a user with a non-null id, so a
                // logged-out state leaves the query as it is.
                User user = ((LoginState) ((MutableState) this.state).getValue()).user;
                Object contactId = user != null ? user.getIdValue() : null;
                if (contactId != null) { ((ContactsViewModel) this.argument).clearQuery(); }
                return Unit.INSTANCE;
            }

            case 2: {
                ResultKt.throwOnFailure($result);
                ArrayList permissions = new ArrayList();
                Context context = (Context) this.state;
                // checkSelfPermission returns 0 (PERMISSION_GRANTED) for a granted permission, so
                // only missing permissions are collected.
                if (ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") != 0) {
                    permissions.add("android.permission.RECORD_AUDIO");
                }
                // POST_NOTIFICATIONS is requested only on API 33 and above. On API 32 with audio
                // already granted, the list stays empty.
                if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != 0) {
                    permissions.add("android.permission.POST_NOTIFICATIONS");
                }
                // The launcher is started only when at least one permission is missing.
                if (!permissions.isEmpty()) {
                    ((AttachmentLauncher) this.argument).launch(permissions.toArray(new String[0]), null);
                }
                return Unit.INSTANCE;
            }

            case 3: {
                ResultKt.throwOnFailure($result);
                CallLogDetailViewModel viewModel = (CallLogDetailViewModel) this.state;
                String logId = (String) this.argument;
                // Null check: a null id throws here before any load is launched.
                logId.getClass();
                // The load runs in the view model's scope rather than in this coroutine, so its
                // lifetime follows the view model.
                EditTextHelperBase.launch(ViewModelKt.getViewModelScope(viewModel), null, new CallLogLoader(viewModel, logId, true, null), 3);
                return Unit.INSTANCE;
            }

            case 4:
                ResultKt.throwOnFailure($result);
                // The action fires only when the list is empty; a non-empty list does nothing.
                if (((List) this.state).isEmpty()) { ((ClickAction) this.argument).invoke(); }
                return Unit.INSTANCE;

            case 5:
                ResultKt.throwOnFailure($result);
                ((Function1) this.argument).invoke((String) ((MutableState) this.state).getValue());
                return Unit.INSTANCE;

            case 6: {
                ResultKt.throwOnFailure($result);
                MutableState contactState = (MutableState) this.state;
                // With no selected contact there is nothing to refresh.
                if ((ContactUiModel) contactState.getValue() != null) {
                    Object found = null;
                    // Finds the first contact in the new list whose id equals the selected
                    // contact's id.
                    for (Object contact : (List) this.argument) {
                        String contactId = ((ContactUiModel) contact).id;
                        ContactUiModel current = (ContactUiModel) contactState.getValue();
                        current.getClass();
                        if (UntypedValueDecoder.objectsEqual(contactId, current.id)) {
                            found = contact;
                            break;
                        }
                    }
                    ContactUiModel matching = (ContactUiModel) found;
                    // Replaces the selection only when the list's copy differs from it. For
                    // example, a selected contact with id "42" and an old name becomes the list
                    // entry "42" carrying the new name. If the id is missing from the list, the
                    // old selection stays.
                    if (matching != null && !matching.equals((ContactUiModel) contactState.getValue())) {
                        contactState.setValue(matching);
                    }
                }
                return Unit.INSTANCE;
            }

            case 7: {
                ResultKt.throwOnFailure($result);
                CoroutineScope scope = (CoroutineScope) this.state;
                CoroutineJobHolder holder = (CoroutineJobHolder) this.argument;
                // Atomically takes the current job out of the holder, so concurrent runs cannot
                // both take the same job, and hands it to the new step.
                CoroutineJob existingJob = (CoroutineJob) holder.jobRef.getAndSet(null);
                AtomicReference jobRef = holder.jobRef;
                LaunchedJob newJob = EditTextHelperBase.launch(scope, null, new CoroutineStep(existingJob, holder, null, 28), 3);
                // Store the new job only while no other job has been registered.
                while (!jobRef.compareAndSet(null, newJob)) {
                    // A failed compareAndSet while the slot is still empty just retries. Once
                    // another job occupies the slot, the new job is not stored and the stage
                    // returns false, although that job has already been launched.
                    if (jobRef.get() == null) continue;
                    return false;
                }
                // True means the newly launched job is now the one registered in the holder.
                return true;
            }

            case 8: {
                ResultKt.throwOnFailure($result);
                CallEvent callEvent = (CallEvent) this.state;
                callEvent.getClass();
                CallEventPayload event = ((CallEventSource) callEvent).getEvent();
                // The callback's result becomes the stage's result, which invoke returns.
                return ((Function1) this.argument).invoke(event);
            }

            case 9: {
                ResultKt.throwOnFailure($result);
                DataStoreState state2 = (DataStoreState) this.state;
                // True only when the current state is a ResultWrapper whose version is at or below
                // the argument's. For example, versions 3 and 5 give true, 6 and 5 give false, and
                // any other state type gives false. The argument is cast only after the first test
                // passes.
                return Boolean.valueOf(state2 instanceof ResultWrapper && ((ResultWrapper) state2).version <= ((ResultWrapper) ((DataStoreState) this.argument)).version);
            }

            case 10: {
                ResultKt.throwOnFailure($result);
                CoroutineContext coroutineContext = ((CoroutineScope) this.state).getCoroutineContext();
                BlockingCall call = (BlockingCall) this.argument;
                try {
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    BlockingLatch latch = new BlockingLatch();
                    // Registers the latch with the runner taken from the coroutine context and
                    // keeps the returned handle in the latch before the call starts.
                    latch.state = ResultKt.attachLatch(ResultKt.contextRunner(coroutineContext), true, latch);
                    while (true) {
                        Unsafe unsafe = UnsafeAccess.unsafe;
                        long offset = BlockingLatch.STATE_OFFSET;
                        // A volatile read of the latch state. A value of 0 is confirmed with
                        // compareAndSwap and 2 or 3 are accepted as they are; each of these lets
                        // the call run. Any other value throws through throwInvalidState.
                        int stateState = unsafe.getIntVolatile(latch, offset);
                        if (stateState != 0) {
                            if (stateState != 2 && stateState != 3) {
                                BlockingLatch.throwInvalidState(stateState);
                                throw null;
                            }
                        } else if (!unsafe.compareAndSwapInt(latch, offset, stateState, 0)) {
                            // A lost compareAndSwap re-reads the state instead of running the
                            // call.
                            continue;
                        }
                        try {
                            return call.invoke();
                        } finally {
                            // Released in finally, so the latch is let go whether the call returns
                            // or throws.
                            latch.release();
                        }
                    }
                } catch (InterruptedException e) {
                    // Reports an interruption as coroutine cancellation, keeping the
                    // InterruptedException as its cause.
                    throw (CancellationException) new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
                }
            }

            case 11: {
                ResultKt.throwOnFailure($result);
                CoroutineScope scope = (CoroutineScope) this.state;
                LifecycleScopeObserver observer = (LifecycleScopeObserver) this.argument;
                ViewHolderBinder binder = observer.lifecycle;
                // Binds the observer when the lifecycle's state is INITIALIZED or later. Otherwise
                // it cancels the scope's context instead of binding.
                if (binder.create().compareTo(LifecycleState.INITIALIZED) >= 0) {
                    binder.bind(observer);
                } else {
                    ResultKt.cancelOnStop(scope.getCoroutineContext(), null);
                }
                return Unit.INSTANCE;
            }

            case 12: {
                LoginState newState = (LoginState) this.argument;
                ResultKt.throwOnFailure($result);
                MutableState emailState = (MutableState) this.state;
                // Prefills the email field only when the field is blank and the new login state
                // carries a non-blank email, so text the user has typed is not overwritten.
                if (StringTruncator.isBlank((String) emailState.getValue()) && !StringTruncator.isBlank(newState.email)) {
                    emailState.setValue(newState.email);
                }
                return Unit.INSTANCE;
            }

            default: {
                ResultKt.throwOnFailure($result);
                MainActivity activity = (MainActivity) this.state;
                // Saves the token first, so it is stored before the login coroutine is launched
                // and before the push registration runs.
                activity.getTokenManager().saveToken((String) this.argument);
                AuthViewModel viewModel = activity.getAuthViewModel();
                viewModel.getClass();
                EditTextHelperBase.launch(ViewModelKt.getViewModelScope(viewModel), null, new LoginCoroutine(viewModel, null), 3);
                // Runs right after the launch call, without waiting for the login coroutine to
                // finish.
                viewModel.registerPushToken();
                return Unit.INSTANCE;
            }
        }
    }
}
