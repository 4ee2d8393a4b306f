/*
 * Runs one of many small click or callback actions, chosen by kind, using three untyped slots
 * whose meaning depends entirely on that kind. invoke casts first, second and third to the types
 * its case expects. It then launches coroutine work on a view model through ScopeLaunchers,
 * updates Compose MutableState values, writes SharedPreferences flags, or forwards to a library
 * function. Kinds 12, 13, 17, 19 and the default return what the delegated call returns; the rest
 * return Unit. The slots must be filled in the order each case reads them, or invoke fails with a
 * ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.teldaren.app.data.models.Contact;
import com.teldaren.app.data.models.LoginSession;
import com.teldaren.app.data.models.PhoneNumber;
import com.teldaren.app.ui.calls.CallsExtrasViewModel;
import com.teldaren.app.ui.credit.CreditViewModel;
import com.teldaren.app.ui.dialer.DialerViewModel;
import com.teldaren.app.ui.numbers.NumbersViewModel;
import com.teldaren.app.ui.settings.ContactsViewModel;
import com.teldaren.app.ui.settings.SettingsViewModel;
import com.stripe.android.core.networking.DefaultStripeNetworkClient;
import com.stripe.android.core.networking.StripeRequest;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentsheet.CustomerStateHolder;
import com.stripe.android.paymentsheet.DisplayableSavedPaymentMethod;
import com.stripe.android.paymentsheet.addresselement.InputAddressScreenKt;
import com.stripe.android.paymentsheet.addresselement.InputAddressViewModel;
import com.stripe.android.paymentsheet.verticalmode.DefaultPaymentMethodVerticalLayoutInteractor;
import com.stripe.android.paymentsheet.verticalmode.ManageScreenInteractor;
import com.stripe.android.paymentsheet.verticalmode.ManageScreenUIKt;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;
import com.stripe.android.uicore.utils.StateFlowsKt;

import java.io.File;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;

public final class ActionRunner implements ClickAction {
   /**
    * Selects the case in invoke; any value outside 0..20 falls to the default branch.
    */
   public final int kind;
   public final Object third;
   public final Object first;
   public final Object second;

   /**
    * Stores the slots as given. Nothing ties them to kind, so a mismatch only shows up as a cast
    * failure in invoke.
    */
   public ActionRunner(Object first, Object second, Object third, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * Fixes kind 2 and places each argument where case 2 reads it: number in first, numbers state
    * in second, view model in third.
    */
   public ActionRunner(DialerViewModel viewModel, String number, MutableState numbersState) {
      super();
      this.kind = 2;
      this.third = viewModel;
      this.first = number;
      this.second = numbersState;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      String text;
      switch(kind) {
      case 0: {
         CoroutineScope scope = (CoroutineScope)first;
         CallsExtrasViewModel extrasViewModel = (CallsExtrasViewModel)second;
         DialerViewModel dialerViewModel = (DialerViewModel)third;
         // Starts the block in the given scope and returns Unit at once, without waiting for it.
         ScopeLaunchers.launch(scope, null, new SuspendBlock(extrasViewModel, dialerViewModel, null, 8), 3);
         return unit;
      }
      case 1: {
         NumbersViewModel numbersViewModel = (NumbersViewModel)first;
         text = (String)second;
         Navigator navigator = (Navigator)third;
         // Kind 6 of NavigationClickAction calls navigateUp. It is handed to the block together
         // with the number text.
         NavigationClickAction onDone = new NavigationClickAction(navigator, 6);
         // Throws NullPointerException for a null text before any work is launched.
         text.getClass();
         ScopeLaunchers.launch(ViewModelScopes.scopeOf(numbersViewModel), null, new NumberActionBlock(numbersViewModel, text, onDone, null), 3);
         return unit;
      }
      // Passes the number of items in the NumbersState held by second, read at click time, as
      // connectCall's third argument.
      case 2:
         ((DialerViewModel)third).connectCall((String)first, null, ((NumbersState)((MutableState)second).getValue()).getItems().size(), null, null, null);
         return unit;
      case 3:
         // Formats the text with the dial code of the country currently held in the third slot's
         // state, and hands the result to the callback in second.
         text = (String)first;
         ((Function1)second).invoke(PhoneNumbers.formatWithDialCode(text, (Country2)((MutableState)third).getValue()));
         return unit;
      // Calls the function with the text first, and only then runs the action.
      case 4: {
         Function1 function = (Function1)first;
         text = (String)second;
         ClickAction action = (ClickAction)third;
         function.invoke(text);
         action.invoke();
         return unit;
      }
      // Sets the flag state to false before running both actions, first then second.
      case 5: {
         ClickAction firstAction = (ClickAction)first;
         ClickAction secondAction = (ClickAction)second;
         ((MutableState)third).setValue(Boolean.FALSE);
         firstAction.invoke();
         secondAction.invoke();
         return unit;
      }
      case 6: {
         Contact contact = (Contact)first;
         ContactsViewModel contactsViewModel = (ContactsViewModel)second;
         MutableState selectedState = (MutableState)third;
         text = contact.getId();
         // A contact without an id launches nothing, but the selection is still cleared below.
         if (text != null) {
            ScopeLaunchers.launch(ViewModelScopes.scopeOf(contactsViewModel), null, new SuspendBlock(contactsViewModel, text, null, 24), 3);
         }

         selectedState.setValue(null);
         return unit;
      }
      case 7: {
         SharedPreferences preferences = (SharedPreferences)first;
         androidx.activity.result.ActivityResultLauncher launcher = (androidx.activity.result.ActivityResultLauncher)second;
         MutableState disclosureState = (MutableState)third;
         // apply updates the in-memory preferences at once and writes to disk in the background,
         // so the flag is set before the permission request starts.
         preferences.edit().putBoolean("disclosure_shown", true).apply();
         disclosureState.setValue(Boolean.FALSE);
         // Requests READ_CONTACTS only after the disclosure is recorded and its state is set to
         // false.
         launcher.launch("android.permission.READ_CONTACTS", null);
         return unit;
      }
      // Records both disclosure_shown and permission_declined in one edit, then sets second to
      // true and third to false.
      case 8:
         ((SharedPreferences)first).edit().putBoolean("disclosure_shown", true).putBoolean("permission_declined", true).apply();
         ((MutableState)second).setValue(Boolean.TRUE);
         ((MutableState)third).setValue(Boolean.FALSE);
         return unit;
      case 9: {
         ClickAction action = (ClickAction)first;
         State firstState = (MutableState)second;
         State secondState = (MutableState)third;
         // Runs the action only when both flags are false: (false, false) runs it, while (true,
         // false) or (false, true) do not. A null value in either state throws when unboxed.
         if (!(Boolean)firstState.getValue() && !(Boolean)secondState.getValue()) {
            action.invoke();
         }

         return unit;
      }
      case 10: {
         Contact contact = (Contact)first;
         MutableState nameState = (MutableState)second;
         MutableState otherState = (MutableState)third;
         // Copies the contact's name into the first state and resets the second to an empty
         // string.
         nameState.setValue(contact.getName());
         otherState.setValue("");
         return unit;
      }
      case 11: {
         Context context = (Context)first;
         CreditViewModel creditViewModel = (CreditViewModel)second;
         State amountState = (MutableState)third;
         Activity activity;
         // The purchase needs an Activity; with any other Context the click does nothing.
         if (context instanceof Activity) {
            activity = (Activity)context;
         } else {
            activity = null;
         }

         if (activity != null) {
            // The amount is read from state at click time and passed to the block as a plain int.
            int amount = ((Number)amountState.getValue()).intValue();
            ScopeLaunchers.launch(ViewModelScopes.scopeOf(creditViewModel), null, new CreditPurchaseContinuation(creditViewModel, amount, activity, null), 3);
         }

         return unit;
      }
      case 12:
         // Kinds 12, 13, 17, 19 and the default forward the three slots to library functions and
         // return their result rather than Unit.
         return DefaultPaymentMethodVerticalLayoutInteractor.Companion.a((BaseSheetViewModel)first, (PaymentMethodMetadata)second, (CustomerStateHolder)third);
      case 13:
         return DefaultStripeNetworkClient.a((DefaultStripeNetworkClient)first, (StripeRequest)second, (File)third);
      case 14: {
         Function1 function = (Function1)first;
         PhoneNumber number = (PhoneNumber)second;
         MutableState visibleState = (MutableState)third;
         function.invoke(number.getPhoneNumber());
         visibleState.setValue(Boolean.FALSE);
         return unit;
      }
      case 15: {
         DialerState dialerState = (DialerState)first;
         ClickAction onDelete = (ClickAction)second;
         Function1 onInput = (Function1)third;
         // If the input ends in '0', onDelete runs before '+' is passed to onInput. For example,
         // input '120' triggers one delete, then '+'.
         if (StringUtils.endsWith(dialerState.input, "0", false)) {
            onDelete.invoke();
         }

         onInput.invoke("+");
         return unit;
      }
      case 16: {
         DialerState dialerState = (DialerState)first;
         Function1 onCall = (Function1)second;
         State countryState = (MutableState)third;
         // An input that is empty after trimming places no call.
         text = StringTruncator.trim(dialerState.input).toString();
         if (text.length() != 0) {
            // A number that already starts with '+' is used as typed.
            if (!StringUtils.startsWith(text, "+", false)) {
               if (StringUtils.startsWith(text, "00", false)) {
                  // A leading '00' becomes '+': with drop(2), '0044123' becomes '+44123'.
                  text = "+".concat(StringTruncator.drop(2, text));
               } else {
                  // Otherwise the selected country's dialCode is prepended. For example, if
                  // dialCode is '+1', then '5551234' gives '+15551234'.
                  text = ((Country2)countryState.getValue()).dialCode.concat(text);
               }
            }

            onCall.invoke(text);
         }

         return unit;
      }
      case 17:
         return InputAddressScreenKt.c((InputAddressViewModel)first, (State)second, (State)third);
      case 18: {
         SettingsViewModel settingsViewModel = (SettingsViewModel)first;
         LoginSession session = (LoginSession)second;
         MutableState selectedState = (MutableState)third;
         text = session.getId();
         // A session without an id throws NullPointerException here, before the launch and before
         // the selection is cleared.
         text.getClass();
         ScopeLaunchers.launch(ViewModelScopes.scopeOf(settingsViewModel), null, new SessionBlock(settingsViewModel, text, null), 3);
         // The selection is cleared right after launching, without waiting for the session block.
         selectedState.setValue(null);
         return unit;
      }
      case 19:
         return ManageScreenUIKt.d((State)first, (ManageScreenInteractor)second, (DisplayableSavedPaymentMethod)third);
      case 20: {
         Function1 onSave = (Function1)first;
         State inputState = (MutableState)second;
         MutableState visibleState = (MutableState)third;
         // The trimmed input is saved, or null when it is blank: '  ' saves null and ' ab ' saves
         // 'ab'. The dialog is hidden either way.
         text = StringTruncator.trim((String)inputState.getValue()).toString();
         onSave.invoke(!StringTruncator.isBlank(text) ? text : null);
         visibleState.setValue(Boolean.FALSE);
         return unit;
      }
      default:
         return StateFlowsKt.b((ComposeLambda2)first, (kotlinx.coroutines.flow.StateFlow)second, (kotlinx.coroutines.flow.StateFlow)third);
      }
   }
}
