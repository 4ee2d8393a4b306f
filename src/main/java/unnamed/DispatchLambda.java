/*
 * Bundles the arguments of one of five composable calls into a single two-argument lambda, so the
 * runtime can re-invoke that call with a composer and change flags. Each constructor fixes kind
 * and spreads its arguments over six generic fields. invoke switches on kind, casts the fields
 * back and forwards them, with the composer, to the matching composable. Kinds 0, 1, 3 and 4
 * forward directly, while kind 2 builds a contact sheet inline around a remembered action.
 */
package unnamed;

import android.content.Context;

import com.teldaren.app.data.models.ResolveNumberResponse;
import com.teldaren.app.service.ActiveCallInfo;
import com.teldaren.app.ui.auth.SocialAuthViewModel;
import com.teldaren.app.ui.calls.ContactsViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import unnamed.dispatch.ContentLambda;

public final class DispatchLambda implements ComposeLambda2 {
    /**
     * Selects the branch in invoke: 0 call overlay, 1 number dialog, 2 contact sheet, 3 auth
     * buttons, and 4 or any other value the number browser.
     */
    public final int kind;
    /**
     * The six slots do not follow argument order, so each constructor and its invoke branch share
     * a mapping and must change together.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Kind 0: firstAction lands in fifth and lastAction in fourth, and invoke reads first, fifth,
     * second, third, sixth, fourth to restore the argument order.
     */
    public DispatchLambda(ActiveCallInfo callInfo, ClickAction firstAction, ClickAction secondAction, ClickAction thirdAction, Function1 listener, ClickAction lastAction, int i) {
        this.kind = 0;
        this.first = callInfo;
        this.fifth = firstAction;
        this.second = secondAction;
        this.third = thirdAction;
        this.sixth = listener;
        this.fourth = lastAction;
    }

    @Override
    public final Object invoke(Object composer, Object changedParam) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object sixth = this.sixth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object fifth = this.fifth;
        Object first = this.first;
        switch (kind) {
            case 0:
                ((Integer) changedParam).getClass();
                ComposeMisc.ActiveCallOverlay((ActiveCallInfo) first, (ClickAction) fifth, (ClickAction) second, (ClickAction) third, (Function1) sixth, (ClickAction) fourth, (ComposeScope) composer, RecomposeFlags.updateChangedFlags(1));
                return unit;
            case 1:
                ((Integer) changedParam).getClass();
                AppDialogs.NumberSelectionDialog((List) first, (ResolveNumberResponse) second, (String) third, (ComposeLambda2) fourth, (Function1) sixth, (ClickAction) fifth, (ComposeScope) composer, RecomposeFlags.updateChangedFlags(1));
                return unit;
            case 2: {
                ContactUiModel contactUiModel = (ContactUiModel) first;
                CoroutineScope coroutineScope = (CoroutineScope) second;
                ContactsViewModel contactsViewModel = (ContactsViewModel) third;
                Context context = (Context) fourth;
                ClickAction onDismiss = (ClickAction) fifth;
                MutableValue state = (MutableValue) sixth;
                ComposerImpl composerImpl = (ComposerImpl) ((ComposeScope) composer);
                int intValue = (Integer) changedParam;
                // When this call returns false, the sheet is not rebuilt and skipToGroupEnd is
                // called instead.
                if (composerImpl.O(intValue & 1, (intValue & 3) != 2)) {
                    // Bitwise OR instead of || makes every check run on each pass; state is not
                    // one of the checked inputs.
                    boolean changed = composerImpl.changedInstance(contactUiModel) | composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(contactsViewModel) | composerImpl.changedInstance(context) | composerImpl.changed(onDismiss);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // The action is rebuilt only when an input changed or the slot is still empty;
                    // otherwise the cached ContactActionLambda is reused.
                    if (changed || rememberedValue == ComposerCompanion.EMPTY) {
                        rememberedValue = new ContactActionLambda(contactUiModel, coroutineScope, contactsViewModel, context, onDismiss, state);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    // The third argument is true only when the state value is false and the
                    // contact has a user, so state true or a null user makes it false; the content
                    // lambda reads the same state object.
                    ContactSheetComposables.ContactSheet((ClickAction) rememberedValue, null, !((Boolean) state.getValue()).booleanValue() && contactUiModel.user != null, null, null, null, ComposableLambdas.composableLambda(-1189241567, new ContentLambda(state, 2), composerImpl), composerImpl, 805306368, 506);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 3:
                ((Integer) changedParam).getClass();
                AuthComposables.AuthButtons((LoginState) first, (ComposeLambda2) fourth, (ClickAction) fifth, (ClickAction) second, (ClickAction) third, (SocialAuthViewModel) sixth, (ComposeScope) composer, RecomposeFlags.updateChangedFlags(1));
                return unit;
            default:
                ((Integer) changedParam).getClass();
                SettingsNavigationKt.browseNumbers((Country2) first, (NumbersState) fifth, (String) second, (String) third, (ComposeLambda2) fourth, (Function1) sixth, (ComposeScope) composer, RecomposeFlags.updateChangedFlags(196609));
                return unit;
        }
    }

    /**
     * Kind 1: onCancel is kept in fifth and function1 in sixth, the slots the dialog branch reads
     * back in that order.
     */
    public DispatchLambda(List list, ResolveNumberResponse resolveNumberResponse, String str, ComposeLambda2 function2, Function1 function1, ClickAction onCancel, int i) {
        this.kind = 1;
        this.first = list;
        this.second = resolveNumberResponse;
        this.third = str;
        this.fourth = function2;
        this.sixth = function1;
        this.fifth = onCancel;
    }

    public DispatchLambda(ContactUiModel contactUiModel, CoroutineScope coroutineScope, ContactsViewModel contactsViewModel, Context context, ClickAction onDismiss, MutableValue mutableState) {
        this.kind = 2;
        this.first = contactUiModel;
        this.second = coroutineScope;
        this.third = contactsViewModel;
        this.fourth = context;
        this.fifth = onDismiss;
        this.sixth = mutableState;
    }

    /**
     * Kind 3: footer goes to fourth and the three sign-in actions to fifth, second and third,
     * matching the order invoke passes them.
     */
    public DispatchLambda(LoginState authState, ComposeLambda2 footer, ClickAction onGoogleSignIn, ClickAction onMicrosoftSignIn, ClickAction onYahooSignIn, SocialAuthViewModel viewModel, int i) {
        this.kind = 3;
        this.first = authState;
        this.fourth = footer;
        this.fifth = onGoogleSignIn;
        this.second = onMicrosoftSignIn;
        this.third = onYahooSignIn;
        this.sixth = viewModel;
    }

    /**
     * Kind 4: navController lands in fifth and result in second, mirroring the default branch of
     * invoke.
     */
    public DispatchLambda(Country2 page, NumbersState navController, String result, String title, ComposeLambda2 phone, Function1 telegram, int i) {
        this.kind = 4;
        this.first = page;
        this.fifth = navController;
        this.second = result;
        this.third = title;
        this.fourth = phone;
        this.sixth = telegram;
    }
}
