/*
 * Supplies the body for two navigation destinations, and the constructor used decides which one.
 * Variant 0 draws DialerScreen. Variant 1 decodes a Chat route from the entry's arguments and
 * draws ContactRow. On each call, invoke first resolves the extra view models it needs from the
 * current store owner. It then reads the current values of the state holders kept in the fields.
 * Each callback is built once, kept in a composerImpl slot, and rebuilt when a check on an object
 * it captures flags true. The same fields hold different types per variant, so they must be filled
 * only through the matching constructor.
 */
package unnamed;

import android.os.Bundle;

import com.teldaren.app.data.models.User;
import com.teldaren.app.ui.calls.CallsExtrasViewModel;
import com.teldaren.app.ui.calls.ContactsViewModel;
import com.teldaren.app.ui.dialer.DialerViewModel;
import com.teldaren.app.ui.messages.MessagesViewModel;
import com.teldaren.app.ui.navigation.Chat;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;
import unnamed.msgs.AppNavigationCoroutine;
import unnamed.msgs.ComposeUtilKt;
import unnamed.msgs.DelegatingThunk;
import unnamed.msgs.SwitchFunction;

public final class NavigationRouteContent implements Function4 {

    // 0: dialer screen, 1: chat screen
    public final int variant;
    /**
     * Holds a LoginState in the dialer variant, whose user id is passed to the contacts effect. In
     * the chat variant it holds a NumbersState, whose numbers list goes to ContactRow. invoke
     * casts it per variant, so content of the wrong type fails with ClassCastException.
     */
    public final MutableState userState;
    /**
     * Shared by both variants. Every dialer callback that captures it is rebuilt when the check on
     * this view model flags true.
     */
    public final DialerViewModel dialerViewModel;
    /**
     * Holds a MessagesViewModel for chat, or a MutableState of NumbersState for the dialer. invoke
     * casts it per variant.
     */
    public final Object dialerState;
    /**
     * The navigator is captured by NavigatorLambda and NavigatorAction in the dialer branch, and
     * by the messages thunk in the chat branch.
     */
    public final ScreenNavigator callState;
    /**
     * In the dialer variant this is a MutableState holding DialerState. In chat it supplies the
     * MessagesUiState.
     */
    public final ReadableValue screenState;

    /**
     * Chat variant. messagesViewModel is stored in dialerState, and userState must hold a
     * NumbersState because invoke reads it as one.
     */
    public NavigationRouteContent(MessagesViewModel messagesViewModel, DialerViewModel dialerViewModel, ScreenNavigator navigator, MutableState userState, ReadableValue screenState) {
        this.variant = 1;
        this.dialerState = messagesViewModel;
        this.dialerViewModel = dialerViewModel;
        this.callState = navigator;
        this.userState = userState;
        this.screenState = screenState;
    }

    /**
     * Dialer variant. userState holds LoginState, numbersState holds NumbersState and
     * dialerScreenState holds DialerState. The argument order differs from the chat constructor:
     * userState comes first here.
     */
    public NavigationRouteContent(MutableState userState, DialerViewModel dialerViewModel, MutableState numbersState, ScreenNavigator navigator, MutableState dialerScreenState) {
        this.variant = 0;
        this.userState = userState;
        this.dialerViewModel = dialerViewModel;
        this.dialerState = numbersState;
        this.callState = navigator;
        this.screenState = dialerScreenState;
    }

    /**
     * Receives route scope, route entry, composer and an Integer flags value; the flags are only
     * null-checked. Returns Unit after the screen call. If no store owner is found, it returns
     * null after CoroutineErrors.fail.
     */
    @Override // unnamed.Function4
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object flagsArg) {
        int variant = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object empty = ComposeDefaults.EMPTY;
        ReadableValue screenState = this.screenState;
        MutableState userState = this.userState;
        ScreenNavigator navigator = this.callState;
        Object dialerState = this.dialerState;
        // Only 0 selects the dialer. Every other value, including the 1 set by the chat
        // constructor, goes to the chat branch.
        switch (variant) {
            case 0:
                MutableState numbersState = (MutableState) dialerState;
                ReadableValue dialerValue = (MutableState) screenState;
                RouteScope routeScope = (RouteScope) scopeArg;
                RouteEntry routeEntry = (RouteEntry) entryArg;
                ComposeScope composeScope = (ComposeScope) composerArg;
                ((Integer) flagsArg).getClass();
                // getClass on each argument throws NullPointerException for a null scope or entry.
                // Its result is discarded, so this is only a null check.
                routeScope.getClass();
                routeEntry.getClass();
                // The composer argument must be a ComposerImpl, because every slot read, slot
                // write and model lookup below uses that type.
                ComposerImpl composerImpl = (ComposerImpl) composeScope;
                composerImpl.Y(1890788296);
                // If no owner is found, this whole block is skipped and control reaches the fail
                // call whose message names LocalViewModelStoreOwner.
                StoreOwner owner = LocalStoreOwner.current(composerImpl);
                if (owner != null) {
                    ModelFactory factory = ModelFactories.create(owner, composerImpl);
                    composerImpl.Y(1729797275);
                    // An owner that provides default creation extras passes them to the model
                    // lookup. Any other owner gets EmptyModelExtras.INSTANCE.
                    ModelExtras extras = owner instanceof DefaultExtrasProvider ? ((DefaultExtrasProvider) owner).getDefaultViewModelCreationExtras() : EmptyModelExtras.INSTANCE;
                    // CallsExtrasViewModel is requested with a null key argument, plus the owner,
                    // its factory and the chosen extras. The result is cast to the concrete type
                    // right after.
                    BaseViewModel extrasModel = ScreenModels.get(CallsExtrasViewModel.class, owner, null, factory, extras, composerImpl);
                    composerImpl.o(false);
                    composerImpl.o(false);
                    CallsExtrasViewModel callsExtrasViewModel = (CallsExtrasViewModel) extrasModel;
                    composerImpl.Y(1890788296);
                    // The owner is looked up again for ContactsViewModel, with the same extras
                    // rule. A null here also ends in the fail message.
                    StoreOwner contactsOwner = LocalStoreOwner.current(composerImpl);
                    if (contactsOwner != null) {
                        ModelFactory contactsFactory = ModelFactories.create(contactsOwner, composerImpl);
                        composerImpl.Y(1729797275);
                        ModelExtras contactsExtras = contactsOwner instanceof DefaultExtrasProvider ? ((DefaultExtrasProvider) contactsOwner).getDefaultViewModelCreationExtras() : EmptyModelExtras.INSTANCE;
                        BaseViewModel contactsModel = ScreenModels.get(ContactsViewModel.class, contactsOwner, null, contactsFactory, contactsExtras, composerImpl);
                        composerImpl.o(false);
                        composerImpl.o(false);
                        ContactsViewModel contactsViewModel = (ContactsViewModel) contactsModel;
                        // The contacts state flow is collected into a readable value. Its current
                        // value is passed to DialerScreen as contactsState.
                        ReadableValue contactsValue = ComposableLambdas.collectState(contactsViewModel.contactsStateFlow, composerImpl);
                        // The coroutine scope has no dependency check. It is created by
                        // rememberScope and stored only while the slot holds the EMPTY marker;
                        // otherwise the object read from the slot is used as is.
                        Object rememberedScope = composerImpl.L();
                        if (rememberedScope == empty) {
                            rememberedScope = IconComposables.rememberScope(composerImpl);
                            composerImpl.i0(rememberedScope);
                        }
                        CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
                        // With no user in the LoginState, idValue is null, and the effect is still
                        // launched with that null.
                        User user = ((LoginState) userState.getValue()).user;
                        String idValue = user != null ? user.getIdValue() : null;
                        // The effect object is replaced when the check on userState or
                        // contactsViewModel flags true, or when the slot still holds EMPTY.
                        boolean userChanged = composerImpl.f(userState) | composerImpl.h(contactsViewModel);
                        Object userEffect = composerImpl.L();
                        if (userChanged || userEffect == empty) {
                            userEffect = new AppNavigationCoroutine(contactsViewModel, userState, null, 1);
                            composerImpl.i0(userEffect);
                        }
                        IconComposables.launchEffect(composerImpl, (ComposeLambda2) userEffect, idValue);
                        // DialerState is read several times. entries and loading are passed as
                        // separate arguments, and the whole value is passed too.
                        List entries = ((DialerState) dialerValue.getValue()).entries;
                        boolean loading = ((DialerState) dialerValue.getValue()).loading;
                        List numbers = ((NumbersState) numbersState.getValue()).numbers;
                        DialerState dialerStateValue = (DialerState) dialerValue.getValue();
                        // The billing repository and the contacts store come from the extras view
                        // model, not from the dialer view model.
                        PaymentRepository paymentRepository = callsExtrasViewModel.billingRepository;
                        ContactsUiState contactsState = (ContactsUiState) contactsValue.getValue();
                        ContactsStore configFlow = callsExtrasViewModel.contactsStore;
                        DialerViewModel dialerViewModel = this.dialerViewModel;
                        boolean loadCallLogsChanged = composerImpl.h(dialerViewModel);
                        Object loadCallLogs = composerImpl.L();
                        if (loadCallLogsChanged || loadCallLogs == empty) {
                            // Wraps DialerViewModel.loadCallLogs, whose descriptor (Z)V means it
                            // takes a boolean and returns nothing.
                            loadCallLogs = new DialerCallbackFunction(0, 0, DialerViewModel.class, dialerViewModel, "loadCallLogs", "loadCallLogs(Z)V");
                            composerImpl.i0(loadCallLogs);
                        }
                        ClickAction onLoadCallLogs = (ClickAction) loadCallLogs;
                        boolean appendDigitChanged = composerImpl.h(dialerViewModel);
                        Object appendDigit = composerImpl.L();
                        if (appendDigitChanged || appendDigit == empty) {
                            // Each BoundMethodRef names one String-taking DialerViewModel method
                            // by name and descriptor. appendDigit, insertText, setSelectedNumber
                            // and setSearchQuery each get their own slot and depend only on
                            // dialerViewModel.
                            appendDigit = new BoundMethodRef(1, dialerViewModel, DialerViewModel.class, "appendDigit", "appendDigit(Ljava/lang/String;)V", 0, 4);
                            composerImpl.i0(appendDigit);
                        }
                        // The slot holds an Object, so it is cast through FunctionRef to the
                        // one-argument function type DialerScreen expects.
                        Function1 onAppendDigit = (Function1) ((FunctionRef) appendDigit);
                        boolean insertTextChanged = composerImpl.h(dialerViewModel);
                        Object insertText = composerImpl.L();
                        if (insertTextChanged || insertText == empty) {
                            insertText = new BoundMethodRef(1, dialerViewModel, DialerViewModel.class, "insertText", "insertText(Ljava/lang/String;)V", 0, 5);
                            composerImpl.i0(insertText);
                        }
                        Function1 onInsertText = (Function1) ((FunctionRef) insertText);
                        boolean deleteDigitChanged = composerImpl.h(dialerViewModel);
                        Object deleteDigit = composerImpl.L();
                        if (deleteDigitChanged || deleteDigit == empty) {
                            // deleteDigit takes no argument (descriptor ()V), so it is wrapped as
                            // a ClickAction rather than a Function1.
                            deleteDigit = new NoArgMethodRef(0, dialerViewModel, DialerViewModel.class, "deleteDigit", "deleteDigit()V", 0, 7);
                            composerImpl.i0(deleteDigit);
                        }
                        ClickAction onDeleteDigit = (ClickAction) ((FunctionRef) deleteDigit);
                        // This callback captures both dialerViewModel and numbersState, so a flag
                        // from either check rebuilds it. DialerNumbersAction below follows the
                        // same rule.
                        boolean numbersCallbackChanged = composerImpl.h(dialerViewModel) | composerImpl.f(numbersState);
                        Object numbersCallback = composerImpl.L();
                        if (numbersCallbackChanged || numbersCallback == empty) {
                            numbersCallback = new DialerCallback(dialerViewModel, numbersState, 0);
                            composerImpl.i0(numbersCallback);
                        }
                        Function1 onNumbersCallback = (Function1) numbersCallback;
                        boolean selectNumberChanged = composerImpl.h(dialerViewModel);
                        Object selectNumber = composerImpl.L();
                        if (selectNumberChanged || selectNumber == empty) {
                            selectNumber = new BoundMethodRef(1, dialerViewModel, DialerViewModel.class, "setSelectedNumber", "setSelectedNumber(Ljava/lang/String;)V", 0, 6);
                            composerImpl.i0(selectNumber);
                        }
                        Function1 onSelectNumber = (Function1) ((FunctionRef) selectNumber);
                        boolean numbersActionChanged = composerImpl.h(dialerViewModel) | composerImpl.f(numbersState);
                        Object numbersAction = composerImpl.L();
                        if (numbersActionChanged || numbersAction == empty) {
                            numbersAction = new DialerNumbersAction(dialerViewModel, numbersState, 0);
                            composerImpl.i0(numbersAction);
                        }
                        Function2 onNumbersAction = (Function2) numbersAction;
                        boolean navigateChanged = composerImpl.h(navigator);
                        Object navigate = composerImpl.L();
                        if (navigateChanged || navigate == empty) {
                            // The navigation lambda captures only the navigator, so it survives
                            // changes to any view model.
                            navigate = new NavigatorLambda(navigator, 2);
                            composerImpl.i0(navigate);
                        }
                        ComposeLambda2 onNavigate = (ComposeLambda2) navigate;
                        // Captures the remembered coroutine scope and the extras view model.
                        // Replacing either object forces a new handler.
                        boolean extrasHandlerChanged = composerImpl.h(coroutineScope) | composerImpl.h(callsExtrasViewModel);
                        Object extrasHandler = composerImpl.L();
                        if (extrasHandlerChanged || extrasHandler == empty) {
                            extrasHandler = new CallsExtrasActionHandler(coroutineScope, callsExtrasViewModel, 0);
                            composerImpl.i0(extrasHandler);
                        }
                        Function1 onExtrasHandler = (Function1) extrasHandler;
                        boolean extrasContactsChanged = composerImpl.h(callsExtrasViewModel) | composerImpl.h(contactsViewModel);
                        Object extrasContacts = composerImpl.L();
                        if (extrasContactsChanged || extrasContacts == empty) {
                            extrasContacts = new ExtrasContactsAction(1, callsExtrasViewModel, contactsViewModel);
                            composerImpl.i0(extrasContacts);
                        }
                        ComposableFunction0 onExtrasContacts = (ComposableFunction0) extrasContacts;
                        // Depends on three captured objects (scope, extras view model and dialer
                        // view model), and a flag from any one rebuilds it.
                        boolean runActionChanged = composerImpl.h(coroutineScope) | composerImpl.h(callsExtrasViewModel) | composerImpl.h(dialerViewModel);
                        Object runAction = composerImpl.L();
                        if (runActionChanged || runAction == empty) {
                            runAction = new ActionRunner(coroutineScope, callsExtrasViewModel, dialerViewModel, 0);
                            composerImpl.i0(runAction);
                        }
                        ClickAction onRunAction = (ClickAction) runAction;
                        boolean scopedThunkChanged = composerImpl.h(coroutineScope) | composerImpl.h(callsExtrasViewModel);
                        Object scopedThunk = composerImpl.L();
                        if (scopedThunkChanged || scopedThunk == empty) {
                            // DelegatingThunk takes a leading int before its captured objects. The
                            // same class is used again below with contacts and with messages
                            // objects.
                            scopedThunk = new DelegatingThunk(7, coroutineScope, callsExtrasViewModel);
                            composerImpl.i0(scopedThunk);
                        }
                        ClickAction onScopedThunk = (ClickAction) scopedThunk;
                        boolean searchQueryChanged = composerImpl.h(dialerViewModel);
                        Object searchQuery = composerImpl.L();
                        if (searchQueryChanged || searchQuery == empty) {
                            searchQuery = new BoundMethodRef(1, dialerViewModel, DialerViewModel.class, "setSearchQuery", "setSearchQuery(Ljava/lang/String;)V", 0, 3);
                            composerImpl.i0(searchQuery);
                        }
                        Function1 onSearchQuery = (Function1) ((FunctionRef) searchQuery);
                        boolean dialerActionChanged = composerImpl.h(dialerViewModel);
                        Object dialerAction = composerImpl.L();
                        if (dialerActionChanged || dialerAction == empty) {
                            dialerAction = new DialerAction(dialerViewModel, 0);
                            composerImpl.i0(dialerAction);
                        }
                        ComposeLambda2 onDialerAction = (ComposeLambda2) dialerAction;
                        boolean navigatorActionChanged = composerImpl.h(navigator);
                        Object navigatorAction = composerImpl.L();
                        if (navigatorActionChanged || navigatorAction == empty) {
                            navigatorAction = new NavigatorAction(navigator, 17);
                            composerImpl.i0(navigatorAction);
                        }
                        ClickAction onNavigatorAction = (ClickAction) navigatorAction;
                        boolean dialerClickChanged = composerImpl.h(dialerViewModel);
                        Object dialerClick = composerImpl.L();
                        if (dialerClickChanged || dialerClick == empty) {
                            dialerClick = new DialerClickAction(dialerViewModel, 0);
                            composerImpl.i0(dialerClick);
                        }
                        ClickAction onDialerClick = (ClickAction) dialerClick;
                        boolean contactsActionChanged = composerImpl.h(contactsViewModel);
                        Object contactsAction = composerImpl.L();
                        if (contactsActionChanged || contactsAction == empty) {
                            // ContactsAction and SwitchFunction both capture only
                            // contactsViewModel, so they are rebuilt only when its check flags
                            // true.
                            contactsAction = new ContactsAction(contactsViewModel);
                            composerImpl.i0(contactsAction);
                        }
                        ClickAction onContactsAction = (ClickAction) contactsAction;
                        boolean contactsSwitchChanged = composerImpl.h(contactsViewModel);
                        Object contactsSwitch = composerImpl.L();
                        if (contactsSwitchChanged || contactsSwitch == empty) {
                            contactsSwitch = new SwitchFunction(contactsViewModel, 7);
                            composerImpl.i0(contactsSwitch);
                        }
                        Function1 onContactsSwitch = (Function1) contactsSwitch;
                        boolean extrasClickChanged = composerImpl.h(callsExtrasViewModel);
                        Object extrasClick = composerImpl.L();
                        if (extrasClickChanged || extrasClick == empty) {
                            extrasClick = new ViewModelAction(callsExtrasViewModel, 5);
                            composerImpl.i0(extrasClick);
                        }
                        ClickAction onExtrasClick = (ClickAction) extrasClick;
                        boolean contactsThunkChanged = composerImpl.h(contactsViewModel) | composerImpl.h(callsExtrasViewModel);
                        Object contactsThunk = composerImpl.L();
                        if (contactsThunkChanged || contactsThunk == empty) {
                            contactsThunk = new DelegatingThunk(6, contactsViewModel, callsExtrasViewModel);
                            composerImpl.i0(contactsThunk);
                        }
                        // Passes every state value and callback above to DialerScreen in fixed
                        // positional order. The final boolean is the current value of
                        // extrasStateFlow, collected in place instead of being kept in a slot.
                        DialerScreenKt.DialerScreen(entries, loading, numbers, dialerStateValue, paymentRepository, contactsState, configFlow, onLoadCallLogs, onAppendDigit, onInsertText, onDeleteDigit, onNumbersCallback, onSelectNumber, onNumbersAction, onNavigate, onExtrasHandler, onExtrasContacts, onRunAction, onScopedThunk, onSearchQuery, onDialerAction, onNavigatorAction, onDialerClick, onContactsAction, onContactsSwitch, onExtrasClick, (ClickAction) contactsThunk, (Boolean) ComposableLambdas.collectState(callsExtrasViewModel.extrasStateFlow, composerImpl).getValue(), composerImpl, 0);
                        return unit;
                    }
                    // Reached when the second owner lookup, for ContactsViewModel, returns null.
                    CoroutineErrors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return null;
                }
                CoroutineErrors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return null;
            default:
                MessagesViewModel messagesViewModel = (MessagesViewModel) dialerState;
                RouteScope chatScope = (RouteScope) scopeArg;
                RouteEntry chatEntry = (RouteEntry) entryArg;
                ComposeScope chatComposeScope = (ComposeScope) composerArg;
                ((Integer) flagsArg).getClass();
                chatScope.getClass();
                chatEntry.getClass();
                // A missing argument bundle is replaced by an empty one, so the decoder always
                // receives a Bundle.
                Bundle bundle = chatEntry.getArguments();
                if (bundle == null) {
                    bundle = new Bundle();
                }
                // Builds a map from each destination argument name to its declared type, presized
                // by capacityFor for the copied map's size. BundleDecoder reads the bundle with
                // these types.
                Map map = LookupKt.copyOf(chatEntry.destination.argumentMap);
                LinkedHashMap argumentTypes = new LinkedHashMap(LookupKt.capacityFor(map.size()));
                for (Map.Entry argument : (Set<Map.Entry>) map.entrySet()) {
                    argumentTypes.put(argument.getKey(), ((RouteArgument) argument.getValue()).type);
                }
                kotlinx.serialization.KSerializer serializer = Chat.Companion.serializer();
                serializer.getClass();
                // The Chat serializer from Chat.Companion decodes the route arguments into a Chat
                // object.
                Object decoded = serializer.deserialize(new BundleDecoder(bundle, argumentTypes));
                Chat chat = (Chat) decoded;
                String senderNumber = chat.getRemoteNumber();
                // The text "null" is treated as a missing phone number id. A decoded "null"
                // becomes a Java null; any other value is kept unchanged.
                String remotePhoneNumberId = UntypedValueDecoder.objectsEqual(chat.getPhoneNumberId(), "null") ? null : chat.getPhoneNumberId();
                ComposerImpl chatComposer = (ComposerImpl) chatComposeScope;
                chatComposer.Y(1890788296);
                // Only CallsExtrasViewModel is resolved here. The messages view model comes from
                // the constructor.
                StoreOwner chatOwner = LocalStoreOwner.current(chatComposer);
                if (chatOwner != null) {
                    ModelFactory chatFactory = ModelFactories.create(chatOwner, chatComposer);
                    chatComposer.Y(1729797275);
                    ModelExtras chatExtras = chatOwner instanceof DefaultExtrasProvider ? ((DefaultExtrasProvider) chatOwner).getDefaultViewModelCreationExtras() : EmptyModelExtras.INSTANCE;
                    BaseViewModel chatExtrasModel = ScreenModels.get(CallsExtrasViewModel.class, chatOwner, null, chatFactory, chatExtras, chatComposer);
                    chatComposer.o(false);
                    chatComposer.o(false);
                    CallsExtrasViewModel chatExtrasViewModel = (CallsExtrasViewModel) chatExtrasModel;
                    Object chatRememberedScope = chatComposer.L();
                    if (chatRememberedScope == empty) {
                        chatRememberedScope = IconComposables.rememberScope(chatComposer);
                        chatComposer.i0(chatRememberedScope);
                    }
                    CoroutineScope chatCoroutineScope = (CoroutineScope) chatRememberedScope;
                    // In this branch screenState is read as MessagesUiState and userState as
                    // NumbersState.
                    MessagesUiState messagesUiState = (MessagesUiState) screenState.getValue();
                    List chatNumbers = ((NumbersState) userState.getValue()).numbers;
                    ContactsStore chatContactsStore = chatExtrasViewModel.contactsStore;
                    // Callbacks that capture the sender number or the phone number id include them
                    // in their checks. Opening a chat with a different number therefore rebuilds
                    // those callbacks.
                    boolean messageActionChanged = chatComposer.h(messagesViewModel) | chatComposer.f(senderNumber) | chatComposer.f(remotePhoneNumberId);
                    Object messageAction = chatComposer.L();
                    if (messageActionChanged || messageAction == empty) {
                        messageAction = new MessageAction(messagesViewModel, senderNumber, remotePhoneNumberId, 0);
                        chatComposer.i0(messageAction);
                    }
                    ClickAction onMessageAction = (ClickAction) messageAction;
                    boolean messageCallbackChanged = chatComposer.h(messagesViewModel) | chatComposer.f(remotePhoneNumberId) | chatComposer.f(senderNumber);
                    Object messageCallback = chatComposer.L();
                    if (messageCallbackChanged || messageCallback == empty) {
                        messageCallback = new MessageCallback(messagesViewModel, remotePhoneNumberId, senderNumber, 0);
                        chatComposer.i0(messageCallback);
                    }
                    ComposableFunction0 onMessageCallback = (ComposableFunction0) messageCallback;
                    DialerViewModel chatDialerViewModel = this.dialerViewModel;
                    boolean dialerSwitchChanged = chatComposer.h(chatDialerViewModel);
                    Object dialerSwitch = chatComposer.L();
                    if (dialerSwitchChanged || dialerSwitch == empty) {
                        dialerSwitch = new SwitchFunction(chatDialerViewModel, 8);
                        chatComposer.i0(dialerSwitch);
                    }
                    Function1 onDialerSwitch = (Function1) dialerSwitch;
                    boolean sendChanged = chatComposer.h(messagesViewModel) | chatComposer.f(remotePhoneNumberId) | chatComposer.f(senderNumber);
                    Object send = chatComposer.L();
                    if (sendChanged || send == empty) {
                        send = new MessageSender(messagesViewModel, remotePhoneNumberId, senderNumber);
                        chatComposer.i0(send);
                    }
                    SendCallback sendCallback = (SendCallback) send;
                    boolean secondMessageActionChanged = chatComposer.h(messagesViewModel) | chatComposer.f(senderNumber) | chatComposer.f(remotePhoneNumberId);
                    Object secondMessageAction = chatComposer.L();
                    if (secondMessageActionChanged || secondMessageAction == empty) {
                        // The four MessageAction instances differ only in their last argument, 0
                        // to 3, and each has its own slot.
                        secondMessageAction = new MessageAction(messagesViewModel, senderNumber, remotePhoneNumberId, 1);
                        chatComposer.i0(secondMessageAction);
                    }
                    ClickAction onSecondMessageAction = (ClickAction) secondMessageAction;
                    boolean thirdMessageActionChanged = chatComposer.h(messagesViewModel) | chatComposer.f(senderNumber) | chatComposer.f(remotePhoneNumberId);
                    Object thirdMessageAction = chatComposer.L();
                    if (thirdMessageActionChanged || thirdMessageAction == empty) {
                        thirdMessageAction = new MessageAction(messagesViewModel, senderNumber, remotePhoneNumberId, 2);
                        chatComposer.i0(thirdMessageAction);
                    }
                    ClickAction onThirdMessageAction = (ClickAction) thirdMessageAction;
                    boolean fourthMessageActionChanged = chatComposer.h(messagesViewModel) | chatComposer.f(senderNumber) | chatComposer.f(remotePhoneNumberId);
                    Object fourthMessageAction = chatComposer.L();
                    if (fourthMessageActionChanged || fourthMessageAction == empty) {
                        fourthMessageAction = new MessageAction(messagesViewModel, senderNumber, remotePhoneNumberId, 3);
                        chatComposer.i0(fourthMessageAction);
                    }
                    ClickAction onFourthMessageAction = (ClickAction) fourthMessageAction;
                    boolean numberActionChanged = chatComposer.h(messagesViewModel) | chatComposer.f(senderNumber);
                    Object numberAction = chatComposer.L();
                    if (numberActionChanged || numberAction == empty) {
                        // The two ViewModelActionLambda instances, with last argument 0 and 1,
                        // capture only messagesViewModel and senderNumber.
                        numberAction = new ViewModelActionLambda(messagesViewModel, senderNumber, 0);
                        chatComposer.i0(numberAction);
                    }
                    ClickAction onNumberAction = (ClickAction) numberAction;
                    boolean secondNumberActionChanged = chatComposer.h(messagesViewModel) | chatComposer.f(senderNumber);
                    Object secondNumberAction = chatComposer.L();
                    if (secondNumberActionChanged || secondNumberAction == empty) {
                        secondNumberAction = new ViewModelActionLambda(messagesViewModel, senderNumber, 1);
                        chatComposer.i0(secondNumberAction);
                    }
                    ClickAction onSecondNumberAction = (ClickAction) secondNumberAction;
                    boolean messagesClickChanged = chatComposer.h(messagesViewModel);
                    Object messagesClick = chatComposer.L();
                    if (messagesClickChanged || messagesClick == empty) {
                        messagesClick = new ViewModelAction(messagesViewModel, 3);
                        chatComposer.i0(messagesClick);
                    }
                    ClickAction onMessagesClick = (ClickAction) messagesClick;
                    boolean messagesThunkChanged = chatComposer.h(messagesViewModel) | chatComposer.h(navigator);
                    Object messagesThunk = chatComposer.L();
                    if (messagesThunkChanged || messagesThunk == empty) {
                        // Captures both messagesViewModel and navigator, so a change to either
                        // replaces it.
                        messagesThunk = new DelegatingThunk(8, messagesViewModel, navigator);
                        chatComposer.i0(messagesThunk);
                    }
                    ClickAction onMessagesThunk = (ClickAction) messagesThunk;
                    boolean chatRunnerChanged = chatComposer.h(chatDialerViewModel) | chatComposer.f(senderNumber) | chatComposer.f(userState);
                    Object chatRunner = chatComposer.L();
                    if (chatRunnerChanged || chatRunner == empty) {
                        // ActionRunner here uses a three-argument form with the dialer view model,
                        // sender number and userState, unlike the four-argument form in the dialer
                        // branch.
                        chatRunner = new ActionRunner(chatDialerViewModel, senderNumber, userState);
                        chatComposer.i0(chatRunner);
                    }
                    // Draws the chat with the sender number, the optional phone number id, the
                    // messages state, the user's numbers, the contacts store and the callbacks
                    // above, in fixed order.
                    ComposeUtilKt.ContactRow(senderNumber, remotePhoneNumberId, messagesUiState, chatNumbers, chatContactsStore, onMessageAction, onMessageCallback, onDialerSwitch, sendCallback, onSecondMessageAction, onThirdMessageAction, onFourthMessageAction, onNumberAction, onSecondNumberAction, onMessagesClick, onMessagesThunk, (ClickAction) chatRunner, chatComposer, 0);
                    return unit;
                }
                // Reached when no store owner exists for the extras view model. The method returns
                // null after the fail call.
                CoroutineErrors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return null;
        }
    }
}
