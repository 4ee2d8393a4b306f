/*
 * Routes one three-argument callback to one of thirteen bodies chosen by selector, each of which
 * casts target and the three arguments to the types that case expects. Cases 1, 2, 3, 8 and 11
 * pass their arguments to a static helper on the owner class and return whatever it returns. Cases
 * 4, 5, 7 and 10 emit row content into a composer and return Unit. Cases 0, 6 and 9 react to a
 * throwable, and the default case starts a view-model action. A selector paired with the wrong
 * target type fails with ClassCastException on the first call, not at construction.
 */
package unnamed;

import com.teldaren.app.ui.calls.CallsExtrasViewModel;
import com.stripe.android.link.verification.LinkInlineState;
import com.stripe.android.model.CardBrand;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;
import com.stripe.android.paymentsheet.PaymentOptionsViewModel;
import com.stripe.android.paymentsheet.model.PaymentMethodIncentive;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.BankFormScreenState;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel;
import com.stripe.android.paymentsheet.state.WalletsState;
import com.stripe.android.paymentsheet.ui.DefaultWalletButtonsInteractor;
import com.stripe.android.paymentsheet.verticalmode.DefaultPaymentMethodVerticalLayoutInteractor;
import com.stripe.android.ui.core.elements.DefaultCardNumberController;

import java.util.List;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.DisposableHandle;

import kotlin.jvm.functions.Function1;

/**
 * Three-argument callback whose body is picked by {@code selector}.
 */
public final class ComposeLambdaDispatcher implements ComposableFunction0 {
  /**
   * Picks the branch of invoke; 0 to 11 reach their own case and any other value, negative
   * included, falls to the default case.
   */
  public final int selector;
  /**
   * Receives no type check when stored; each case casts it to the type that case needs.
   */
  public final Object target;

  public ComposeLambdaDispatcher(Object target, int selector) {
    this.selector = selector;
    this.target = target;
  }

  /**
   * Sets selector 6 so invoke runs the branch that clears and cancels the given job.
   */
  public ComposeLambdaDispatcher(ResumableJob job, ResumeOwner owner) {
    this.selector = 6;
    this.target = job;
  }


  /**
   * Casts arguments only inside the chosen case, so an argument that case does not read is never
   * checked.
   */
  @Override public final Object invoke(Object arg0, Object arg1, Object arg2) {
    // Gives cases 5 and 7 a starting modifier for sizing their progress indicators.
    EmptyModifier EMPTY = EmptyModifier.EMPTY;

    switch (selector) {
      case 0: {
        // Passes only the throwable to the handler; arg1 is never read and the context is only
        // cast.
        Function1 handler = (Function1) target;
        Throwable t = (Throwable) arg0;
        CoroutineContext key = (CoroutineContext) arg2;
        handler.invoke(t);
        return Unit.INSTANCE;
      }
      case 1: {
        // Returns the helper's result unchanged, like the other forwarding cases 2, 3, 8 and 11.
        DefaultCardNumberController owner = (DefaultCardNumberController) target;
        String text = (String) arg0;
        List details = (List) arg1;
        CardBrand suggestedBrand = (CardBrand) arg2;
        return DefaultCardNumberController.j(owner, text, details, suggestedBrand);
      }
      case 2: {
        DefaultPaymentMethodVerticalLayoutInteractor owner = (DefaultPaymentMethodVerticalLayoutInteractor) target;
        List paymentMethods = (List) arg0;
        WalletsState arg1State = (WalletsState) arg1;
        PaymentMethodIncentive displayablePaymentMethod = (PaymentMethodIncentive) arg2;
        return DefaultPaymentMethodVerticalLayoutInteractor.h(owner, paymentMethods, arg1State, displayablePaymentMethod);
      }
      case 3: {
        DefaultWalletButtonsInteractor owner = (DefaultWalletButtonsInteractor) target;
        DefaultWalletButtonsInteractor.Arguments arg0State = (DefaultWalletButtonsInteractor.Arguments) arg0;
        ConfirmationHandler.State arg1State = (ConfirmationHandler.State) arg1;
        LinkInlineState linkInlineState = (LinkInlineState) arg2;
        return DefaultWalletButtonsInteractor.a(owner, arg0State, arg1State, linkInlineState);
      }
      case 4: {
        SwipeToDismissBoxState owner = (SwipeToDismissBoxState) target;
        RowScope RecomposeScope = (RowScope) arg0;
        ComposeScope $composer = (ComposeScope) arg1;
        int $changed = (Integer) arg2;
        // getClass on the scope throws NullPointerException when it is null, so a missing scope
        // fails here before anything is emitted.
        RecomposeScope.getClass();
        // Example: with $changed = 16, ($changed & 0x11) is 16, so $dirty is false and
        // shouldExecute may skip; with $changed = 17 the masked value is 17 and $dirty is true.
        boolean $dirty = ($changed & 0x11) != 16;
        int $changed_1 = $changed & 1;
        ComposerImpl $composer_1 = (ComposerImpl) $composer;
        // Skipping still calls skipToGroupEnd so the composer stays in step with groups this
        // lambda would have produced.
        if (!$composer_1.shouldExecute($changed_1, $dirty)) {
          $composer_1.skipToGroupEnd();
          return Unit.INSTANCE;
        }
        // Background color behind the swiped item
        SwipeToDismissBoxValue value = owner.getCurrentValue();
        long iconColor;
        // Only the value mapped to 1 in the switch map gets the destructive color; every other
        // value, including the resting one, gets transparent.
        switch (SwipeValueMappings.$SwitchMap$unnamed$SwipeValue[value.ordinal()]) {
          case 1:
            iconColor = AppColors.DESTRUCTIVE;
            break;
          default:
            iconColor = ColorPalette.TRANSPARENT;
            break;
        }

        // Animates between the two colors so the background eases rather than jumping when the
        // swipe crosses a threshold.
        AnimatedState animatedColor = ColorAnimations.animateColor(iconColor, null, "swipe_color", $composer_1, 384, 10);

        // Reads the animated value on each run, so the modifier follows the color as it animates.
        ClickableModifier trailingModifier = androidx.compose.foundation.layout.a.p(
            androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.c,
                ((ColorValue) animatedColor.getValue()).value, BackIcons.DEFAULT_SHAPE),
            0.0f, 0.0f, 24.0f, 0.0f, 11);

        MeasurePolicy deleteButtonPolicy = BoxLayouts.measurePolicy(ThemeDefaults.CENTER_END, false);
        int hash = $composer_1.compoundKeyHash;
        Input locals$iv = $composer_1.currentLocals();
        ClickableModifier materialized = LayoutHelpers.materializeModifier($composer_1, trailingModifier);
        NodeConstructor constructor = ComposeNodeCompanion.Constructor;
        // Creates a new node while the composer is inserting and otherwise reuses the existing one
        // at this position.
        $composer_1.startReusableNode();
        if ($composer_1.inserting) {
          $composer_1.createNode(constructor);
        } else {
          $composer_1.useNode();
        }
        ComposeNodeUpdater.set($composer_1, ComposeNodeCompanion.SetMeasurePolicy, deleteButtonPolicy);
        ComposeNodeUpdater.set($composer_1, ComposeNodeCompanion.SetLocals, locals$iv);
        ComposeSetter setter = ComposeNodeCompanion.SetCompositeKeyHash;
        // Writes the key hash only on insert or when the remembered value differs, which avoids
        // redundant updates on recomposition.
        if ($composer_1.inserting || !ValueChecks.areEqual($composer_1.rememberedValue(), hash)) {
          ComposeHelpers.updateCompositeKeyHash(hash, $composer_1, hash, setter);
        }
        ComposeNodeUpdater.set($composer_1, ComposeNodeCompanion.SetModifier, materialized);
        IconComposables.icon(UiExtensions.getDeleteIcon(), "Delete", null, ColorPalette.WHITE, $composer_1, 3120, 4);
        // Closes the node opened by startReusableNode above; the icon emitted just before becomes
        // its only child.
        $composer_1.endReplaceGroup(true);
        return Unit.INSTANCE;
      }
      case 5: {
        LoginState deviceStatus = (LoginState) target;
        RowScope RecomposeScope = (RowScope) arg0;
        ComposeScope $composer = (ComposeScope) arg1;
        int $changed = (Integer) arg2;
        RecomposeScope.getClass();
        boolean $dirty = ($changed & 0x11) != 16;
        int $changed_1 = $changed & 1;
        ComposerImpl $composer_1 = (ComposerImpl) $composer;
        if (!$composer_1.shouldExecute($changed_1, $dirty)) {
          $composer_1.skipToGroupEnd();
          return Unit.INSTANCE;
        }

        // Shows a spinner while loading and the sign-in label otherwise.
        if (deviceStatus.isLoading) {
          // Each branch opens its own replace group with a different key, so switching between
          // loading and idle swaps the content instead of reusing the other branch's slots.
          $composer_1.startReplaceGroup(1764579343);
          long color$iv = ColorPalette.WHITE;
          ProgressIndicators.circular(androidx.compose.foundation.layout.d.o(EMPTY, 22.0f), color$iv, 2.0f, 0L, 0, $composer_1, 438, 24);
          $composer_1.endReplaceGroup(false);
        } else {
          $composer_1.startReplaceGroup(1764817919);
          long color$iv = ColorPalette.WHITE;
          FontWeights weight$iv = TextStyleDefaults.SEMI_BOLD;
          TextComposables.text("Sign In", null, color$iv, TextUnits.spOf(18), null, weight$iv, null, 0L, null, 0L, 0, false, 0, 0, null, $composer_1, 200070, 0, 131026);
          $composer_1.endReplaceGroup(false);
        }
        return Unit.INSTANCE;
      }
      case 6: {
        // Reads none of the cause, unit or context; only the job itself is acted on.
        ResumableJob $this$tryResume = (ResumableJob) target;
        Throwable cause = (Throwable) arg0;
        Unit unit = (Unit) arg1;
        CoroutineContext key = (CoroutineContext) arg2;
        // Clears the job's state reference first, then cancels it with a null cause.
        ResumableJob.stateUpdater.set($this$tryResume, null);
        $this$tryResume.cancelInternal(null);
        return Unit.INSTANCE;
      }
      case 7: {
        NumbersState state = (NumbersState) target;
        RowScope RecomposeScope = (RowScope) arg0;
        ComposeScope $composer = (ComposeScope) arg1;
        int $changed = (Integer) arg2;
        RecomposeScope.getClass();
        boolean $dirty = ($changed & 0x11) != 16;
        int $changed_1 = $changed & 1;
        ComposerImpl $composer_1 = (ComposerImpl) $composer;
        if (!$composer_1.shouldExecute($changed_1, $dirty)) {
          $composer_1.skipToGroupEnd();
          return Unit.INSTANCE;
        }

        // Mirrors case 5: a spinner while searching, a Search label otherwise, each in its own
        // keyed replace group.
        if (state.isSearching()) {
          $composer_1.startReplaceGroup(932722086);
          ProgressIndicators.circular(androidx.compose.foundation.layout.d.o(EMPTY, 16.0f), ColorPalette.WHITE, 2.0f, 0L, 0, $composer_1, 438, 24);
          $composer_1.endReplaceGroup(false);
        } else {
          $composer_1.startReplaceGroup(932959546);
          long size$iv = TextUnits.spOf(13);
          FontWeights weight$iv = TextStyleDefaults.MEDIUM;
          TextComposables.text("Search", null, ColorPalette.WHITE, size$iv, null, weight$iv, null, 0L, null, 0L, 0, false, 0, 0, null, $composer_1, 200070, 0, 131026);
          $composer_1.endReplaceGroup(false);
        }
        return Unit.INSTANCE;
      }
      case 8: {
        PaymentOptionsViewModel owner = (PaymentOptionsViewModel) target;
        Boolean cvcCompleteValue = (Boolean) arg0;
        String paymentSelectionErrorCode = (String) arg1;
        Boolean isMandateAvailable = (Boolean) arg2;
        return PaymentOptionsViewModel.h(owner, cvcCompleteValue, paymentSelectionErrorCode, isMandateAvailable);
      }
      case 9: {
        // Disposes the handle whatever cause is passed; the other two arguments are only cast.
        DisposableHandle handle = (DisposableHandle) target;
        Throwable cause = (Throwable) arg0;
        Unit unit = (Unit) arg1;
        CoroutineContext key = (CoroutineContext) arg2;
        handle.dispose();
        return Unit.INSTANCE;
      }
      case 10: {
        ComposeLambda2 block = (ComposeLambda2) target;
        RowScope RecomposeScope = (RowScope) arg0;
        ComposeScope $composer = (ComposeScope) arg1;
        int $changed = (Integer) arg2;
        RecomposeScope.getClass();
        boolean $dirty = ($changed & 0x11) != 16;
        int $changed_1 = $changed & 1;
        ComposerImpl $composer_1 = (ComposerImpl) $composer;
        // Unlike cases 4, 5 and 7, the body is the stored block, called with this composer and a
        // changed value of 0.
        if ($composer_1.shouldExecute($changed_1, $dirty)) {
          block.invoke($composer_1, 0);
        } else {
          $composer_1.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 11: {
        USBankAccountFormViewModel owner = (USBankAccountFormViewModel) target;
        BankFormScreenState arg0State = (BankFormScreenState) arg0;
        PaymentMethod.BillingDetails billingDetails = (PaymentMethod.BillingDetails) arg1;
        Boolean canSelectResult = (Boolean) arg2;
        return USBankAccountFormViewModel.g(owner, arg0State, billingDetails, canSelectResult);
      }
      default: {
        // Fires an action on the view model with three strings; arg0 and arg1 are required, arg2
        // is not checked.
        CallsExtrasViewModel owner = (CallsExtrasViewModel) target;
        String personaId = (String) arg0;
        String assistantId = (String) arg1;
        String forwardingNumber = (String) arg2;

        // Each getClass call throws NullPointerException on null, so a null persona, assistant or
        // owner fails here, while a null forwarding number passes through into the action.
        personaId.getClass();
        assistantId.getClass();
        owner.getClass();
        // Hands an ActionWrapper built from the owner and the three strings to
        // EditTextHelperBase.launch along with the owner's view-model scope, then returns at once
        // without waiting for it.
        EditTextHelperBase.launch(ComposableLambdas.getViewModelScope(owner), null, new ActionWrapper(owner, personaId, assistantId, forwardingNumber, null, 3), 3);
        return Unit.INSTANCE;
      }
    }
  }
}
