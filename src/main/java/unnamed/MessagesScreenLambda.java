/*
 * A composable body that takes four arguments and runs one of two variants fixed by the
 * constructor. Variant 0 draws an action button for one ActionItem and wires in two click handlers
 * remembered against the ViewActions object. Variant 1 resolves a CallsExtrasViewModel from the
 * current ViewModelStoreOwner and reads conversations, numbers, contacts and user state. It then
 * remembers callbacks keyed on the MessagesViewModel or the ViewActions and draws the conversation
 * list screen. The field names do not match their contents: selectedNumberId always holds the
 * ViewActions, and viewModel, state and extra change type with the variant.
 */
package unnamed;

import com.teldaren.app.ui.calls.CallsExtrasViewModel;
import com.teldaren.app.ui.messages.MessagesViewModel;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import unnamed.msgs.SwitchFunction;
import unnamed.msgs.LambdaDispatcher;
import unnamed.msgs.LayoutScope;
import unnamed.msgs.ContentScope;

public final class MessagesScreenLambda implements Function4 {

    /**
     * The MessagesViewModel constructor sets 1 and the ActionItem constructor sets 0; any value
     * other than 0 runs the conversation-list branch.
     */
    public final int variant;

    public final Object viewModel;

    public final ViewActions selectedNumberId;

    public final Object state;

    public final Object extra;

    public MessagesScreenLambda(MessagesViewModel viewModel, ViewActions selectedNumberId, ReadableValue state, MutableState extra) {
        this.variant = 1;
        this.viewModel = viewModel;
        this.selectedNumberId = selectedNumberId;
        this.state = state;
        this.extra = extra;
    }

    public MessagesScreenLambda(ActionItem viewModel, ComposeLambda2 state, ViewActions selectedNumberId, ClickAction extra) {
        this.variant = 0;
        this.viewModel = viewModel;
        this.state = state;
        this.selectedNumberId = selectedNumberId;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object scope, Object content, Object composerArg, Object changedFlags) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object composeDefaults = ComposeDefaults.EMPTY;
        Object extra = this.extra;
        Object state = this.state;
        ViewActions actions = this.selectedNumberId;
        Object viewModel = this.viewModel;
        switch (variant) {
            case 0: {
                ActionItem item = (ActionItem) viewModel;
                ComposeLambda2 onAction = (ComposeLambda2) state;
                ClickAction onClick = (ClickAction) extra;
                LayoutScope layoutScope = (LayoutScope) scope;
                ContentScope contentScope = (ContentScope) content;
                ComposeScope composeScope = (ComposeScope) composerArg;
                ((Integer) changedFlags).getClass();
                layoutScope.getClass();
                contentScope.getClass();
                ComposerImpl composer = (ComposerImpl) composeScope;
                // A new ActionHandler is built and stored when actions differs from the last
                // composition or the slot still holds the ComposeDefaults.EMPTY sentinel;
                // otherwise the stored handler is reused.
                boolean actionsChanged = composer.changed(actions);
                Object rememberedValue = composer.rememberedValue();
                if (actionsChanged || rememberedValue == composeDefaults) {
                    rememberedValue = new ActionHandler(actions, 9);
                    composer.updateRememberedValue(rememberedValue);
                }
                ClickAction firstAction = (ClickAction) rememberedValue;
                // Remembered slots are read in call order, so these two remember blocks must keep
                // their order across recompositions.
                boolean actionsChanged2 = composer.changed(actions);
                Object rememberedValue2 = composer.rememberedValue();
                if (actionsChanged2 || rememberedValue2 == composeDefaults) {
                    rememberedValue2 = new ActionHandler(actions, 10);
                    composer.updateRememberedValue(rememberedValue2);
                }
                // The two remembered handlers go in as the third and fourth arguments, between
                // onAction and the caller's onClick.
                ButtonDefaults.ActionButton(item, onAction, firstAction, (ClickAction) rememberedValue2, onClick, null, composer, 0);
                return unit;
            }
            default: {
                MessagesViewModel messagesViewModel = (MessagesViewModel) viewModel;
                ReadableValue conversations = (ReadableValue) state;
                ReadableValue numbers = (MutableState) extra;
                LayoutScope layoutScope = (LayoutScope) scope;
                ContentScope contentScope = (ContentScope) content;
                ComposeScope composeScope = (ComposeScope) composerArg;
                ((Integer) changedFlags).getClass();
                layoutScope.getClass();
                contentScope.getClass();
                ComposerImpl composer = (ComposerImpl) composeScope;
                // Opens two nested replaceable groups around the view-model lookup; the two
                // end(false) calls below close them before the rest of the body runs.
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = ViewModelStoreOwners.current(composer);
                // Without an owner there is no store to resolve the view model from, so the else
                // branch calls CoroutineErrors.fail.
                if (owner != null) {
                    ViewModelFactory factory = ViewModelFactories.rememberFactory(owner, composer);
                    composer.startReplaceableGroup(1729797275);
                    // Owners that supply default creation extras pass them on; other owners use
                    // CreationExtras.Empty.
                    CreationExtras creationExtras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                    ViewModelInstance instance = ViewModelResolver.resolveViewModel(CallsExtrasViewModel.class, owner, null, factory, creationExtras, composer);
                    composer.end(false);
                    composer.end(false);
                    CallsExtrasViewModel callsExtrasViewModel = (CallsExtrasViewModel) instance;
                    // Both flows are turned into readable states here so their current values can
                    // be read further down.
                    ReadableValue collectAsState = ComposableLambdas.collectAsState(callsExtrasViewModel.contactsStateFlow, composer);
                    ReadableValue collectAsState2 = ComposableLambdas.collectFlowAsState(callsExtrasViewModel.userRepository.userStateFlow, composer);
                    ConversationsData conversationsData = (ConversationsData) conversations.getValue();
                    // The numbers list is taken from the NumbersState held in the extra state.
                    List results = ((NumbersState) numbers.getValue()).numbers;
                    List list = (List) collectAsState.getValue();
                    boolean modelChanged = composer.changed(messagesViewModel);
                    Object rememberedValue3 = composer.rememberedValue();
                    // The SwitchFunction is rebuilt only when the MessagesViewModel changes;
                    // otherwise the screen gets the same instance between compositions.
                    if (modelChanged || rememberedValue3 == composeDefaults) {
                        SwitchFunction switchFunction = new SwitchFunction(messagesViewModel, 6);
                        composer.updateRememberedValue(switchFunction);
                        rememberedValue3 = switchFunction;
                    }
                    Function1 function1 = (Function1) rememberedValue3;
                    boolean actionsChanged = composer.changed(actions);
                    Object rememberedValue4 = composer.rememberedValue();
                    // The two ActionCallback instances differ only in their second argument, 0 and
                    // 1, and both are keyed on actions.
                    if (actionsChanged || rememberedValue4 == composeDefaults) {
                        ActionCallback actionCallback = new ActionCallback(actions, 0);
                        composer.updateRememberedValue(actionCallback);
                        rememberedValue4 = actionCallback;
                    }
                    ComposeLambda2 composeLambda2 = (ComposeLambda2) rememberedValue4;
                    boolean actionsChanged2 = composer.changed(actions);
                    Object rememberedValue5 = composer.rememberedValue();
                    if (actionsChanged2 || rememberedValue5 == composeDefaults) {
                        ActionCallback actionCallback2 = new ActionCallback(actions, 1);
                        composer.updateRememberedValue(actionCallback2);
                        rememberedValue5 = actionCallback2;
                    }
                    ComposeLambda2 composeLambda22 = (ComposeLambda2) rememberedValue5;
                    boolean modelChanged2 = composer.changed(messagesViewModel);
                    Object rememberedValue6 = composer.rememberedValue();
                    if (modelChanged2 || rememberedValue6 == composeDefaults) {
                        // Keyed on the MessagesViewModel, like the SwitchFunction above.
                        LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(messagesViewModel, 1);
                        composer.updateRememberedValue(lambdaDispatcher);
                        rememberedValue6 = lambdaDispatcher;
                    }
                    ComposeLambda2 composeLambda23 = (ComposeLambda2) rememberedValue6;
                    Set set = (Set) collectAsState2.getValue();
                    // The arguments go in this order: conversations, numbers, contacts, the four
                    // remembered callbacks, then the user-state set.
                    MessageScreens.conversationListScreen(conversationsData, results, list, function1, composeLambda2, composeLambda22, composeLambda23, set, composer, 0, 0);
                } else {
                    CoroutineErrors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return null;
                }
                return unit;
            }
        }
    }
}
