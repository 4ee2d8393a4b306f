/*
 * Zero-argument click action that runs one of eighteen bodies chosen by caseIndex, each casting
 * the captured firstArg and secondArg to what it needs. Most bodies delegate to a static function
 * and return its result. A few do the work inline: launching a coroutine, building a datastore
 * file path, sending a share intent or running a regex search. These return Unit or their own
 * value. The second constructor fixes case 14 and stores its arguments in the order that branch
 * reads them.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.teldaren.app.ui.settings.PortingViewModel;
import com.teldaren.app.ui.settings.RecordingsViewModel;
import com.stripe.android.link.ui.verification.VerificationBodyKt;
import com.stripe.android.link.ui.wallet.WalletScreenKt;
import com.stripe.android.paymentsheet.PaymentOptionsViewModel;
import com.stripe.android.paymentsheet.PaymentSheetViewModel;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormArguments;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormKt;
import com.stripe.android.paymentsheet.ui.PaymentElementKt;
import com.stripe.android.paymentsheet.ui.UpdatePaymentMethodInteractor;
import com.stripe.android.paymentsheet.ui.UpdatePaymentMethodUIKt;
import com.stripe.android.paymentsheet.verticalmode.VerticalModeFormInteractor;
import com.stripe.android.paymentsheet.verticalmode.VerticalModeFormUIKt;
import com.stripe.android.ui.core.StripeCardScanProxy;
import com.stripe.android.ui.core.elements.ScanCardButtonUIKt;
import com.stripe.android.ui.core.elements.autocomplete.PlacesClientProxy;
import com.stripe.android.view.ShippingInfoWidget;

import java.io.File;
import java.util.regex.Matcher;

import kotlin.jvm.functions.Function1;

public final class ScreenActionInvoker implements ClickAction {
    /**
     * Values 0 to 16 have their own branch; any other value runs the default branch.
     */
    public final int caseIndex;
    public final Object firstArg;
    public final Object secondArg;

    public ScreenActionInvoker(int caseIndex, Object firstArg, Object secondArg) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    public ScreenActionInvoker(MutableState state, UpdatePaymentMethodInteractor interactor) {
        // The interactor goes into firstArg and the state into secondArg, the reverse of the
        // parameter order, because case 14 reads them that way.
        this.caseIndex = 14;
        this.secondArg = state;
        this.firstArg = interactor;
    }

    // Runs the action body selected by caseIndex with the two captured arguments
    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (i) {
            case 0: {
                return PaymentElementKt.f((USBankAccountFormArguments) first, (MutableState) second);
            }
            case 1: {
                return PaymentOptionsViewModel.i((EventReporter) first, (PaymentOptionsViewModel) second);
            }
            case 2: {
                return PaymentSheetViewModel.g((EventReporter) first, (PaymentSheetViewModel) second);
            }
            case 3: {
                return PlacesClientProxy.Companion.a((Context) first, (String) second);
            }
            case 4: {
                PortingViewModel portingViewModel = (PortingViewModel) first;
                String value = (String) ((MutableState) second).getValue();
                // getClass() only forces a NullPointerException if the state holds null, before
                // any coroutine is started.
                value.getClass();
                // Launched in a scope obtained from the view model; invoke returns Unit without
                // waiting for the coroutine to finish.
                CoroutineStarter.launch(ComposableLambdas.viewModelScope(portingViewModel), null,
                        new PortingCheckCoroutine(portingViewModel, value, null), 3);
                return unit;
            }
            case 5: {
                Context context = (Context) first;
                String name = ((DataStoreConfig) second).name;
                name.getClass();
                String concat = name.concat(".preferences_pb");
                // The result is <filesDir>/datastore/<name>.preferences_pb under the application
                // context; for example, a name of settings gives
                // datastore/settings.preferences_pb.
                return new File(context.getApplicationContext().getFilesDir(), "datastore/".concat(concat));
            }
            case 6: {
                RecordingsViewModel recordingsViewModel = (RecordingsViewModel) first;
                ((MutableState) second).setValue(Boolean.FALSE);
                CoroutineStarter.launch(ComposableLambdas.viewModelScope(recordingsViewModel), null,
                        new RecordingsLoadCoroutine(recordingsViewModel, null), 3);
                return unit;
            }
            case 7: {
                Context context = (Context) first;
                ReadableState referralState = (ReadableState) second;
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                // The referral code is read from the state twice, once for the message and once
                // for the link, so both use its value at click time.
                intent.putExtra("android.intent.extra.TEXT",
                        StringConcat.of("Join Dialer with my code ",
                                ((ReferralUiState) referralState.getValue()).referralCode,
                                " and get $5 free! https://dialer.example/signup?ref=",
                                ((ReferralUiState) referralState.getValue()).referralCode));
                // Wrapping the intent in a chooser titled Share lets the user pick the target app
                // each time.
                context.startActivity(Intent.createChooser(intent, "Share"));
                return unit;
            }
            case 8: {
                PatternHolder patternHolder = (PatternHolder) first;
                CharSequence input = (CharSequence) second;
                patternHolder.getClass();
                input.getClass();
                Matcher matcher = patternHolder.pattern.matcher(input);
                matcher.getClass();
                // Searches from index 0 for the first match anywhere in the input, not a match of
                // the whole input. For example, the pattern \d+ on ab12 finds 12, and when nothing
                // matches the result is null.
                return matcher.find(0) ? new MatcherMatchResult(matcher, input) : null;
            }
            case 9: {
                return ScanCardButtonUIKt.b((ScanCardLauncher) first, (String) second);
            }
            case 10: {
                return ShippingInfoWidget.a((Context) first, (ShippingInfoWidget) second);
            }
            case 11: {
                return StripeCardScanProxy.Companion.b((Fragment) first, (Function1) second);
            }
            case 12: {
                return StripeCardScanProxy.Companion.a((ScanHostActivity) first, (Function1) second);
            }
            case 13: {
                return USBankAccountFormKt.h((USBankAccountFormArguments) first, (FormArguments) second);
            }
            case 14: {
                // The arguments are passed in the function's own order, with the state first.
                return UpdatePaymentMethodUIKt.d((MutableState) second,
                        (UpdatePaymentMethodInteractor) first);
            }
            case 15: {
                return VerificationBodyKt.c((VerificationFocusManager) first, (ClickAction) second);
            }
            case 16: {
                return VerticalModeFormUIKt.b((VerticalModeFormInteractor) first, (MutableState) second);
            }
            default: {
                // Any index outside 0 to 16 lands here. firstArg must be a Function1 and secondArg
                // a ClickAction, and the function receives them in swapped order.
                Function1 function = (Function1) first;
                return WalletScreenKt.c((ClickAction) second, function);
            }
        }
    }
}
