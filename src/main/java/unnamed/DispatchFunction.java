/*
 * A single Function1 sends its argument to one of 30 behaviours, chosen by a selector fixed at
 * construction. Most cases cast the argument to the type that case expects and return the result
 * of a static or companion helper. Case 24 configures a JSON builder in place and returns Unit.
 * Any unlisted selector converts a File into a CanonicalPath. Any Throwable, including checked
 * ones, leaves invoke through rethrow without being wrapped.
 */
package unnamed;

import com.stripe.android.financialconnections.lite.di.Di;
import com.stripe.android.link.ui.verification.VerificationViewState;
import com.stripe.android.link.verification.DefaultLinkInlineInteractor;
import com.stripe.android.link.verification.LinkInlineState;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.paymentelement.embedded.EmbeddedCommonModule;
import com.stripe.android.paymentelement.embedded.content.EmbeddedConfirmationStateHolder;
import com.stripe.android.paymentelement.embedded.content.EmbeddedPaymentElementViewModelModule;
import com.stripe.android.paymentelement.embedded.form.EmbeddedFormInteractorFactory;
import com.stripe.android.paymentelement.embedded.form.FormActivityStateHelper;
import com.stripe.android.paymentsheet.DefaultFormHelper;
import com.stripe.android.paymentsheet.DeferredIntentValidator;
import com.stripe.android.paymentsheet.flowcontroller.DefaultFlowController;
import com.stripe.android.paymentsheet.model.PaymentSelection;
import com.stripe.android.paymentsheet.navigation.PaymentSheetScreen;
import com.stripe.android.paymentsheet.ui.DefaultSelectSavedPaymentMethodsInteractor;
import com.stripe.android.paymentsheet.ui.DefaultWalletButtonsInteractor;
import com.stripe.android.paymentsheet.ui.ErrorMessageKt;
import com.stripe.android.paymentsheet.verticalmode.DefaultPaymentMethodVerticalLayoutInteractor;
import com.stripe.android.ui.core.FieldValuesToParamsMapConverter;
import com.stripe.android.ui.core.elements.ExternalPaymentMethodsSerializer;
import com.stripe.android.uicore.elements.DropdownFieldUIKt;

import java.io.File;

import kotlin.jvm.functions.Function1;

public final class DispatchFunction implements Function1 {

    /**
     * Cases 0 to 28 are listed explicitly; every other value, negatives included, falls to the
     * File case.
     */
    public final int selector;

    public DispatchFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object o) {
        // The try covers every branch, so the IOException that getCanonicalFile may throw can
        // propagate without a throws clause on invoke.
        try {
            // The argument's type must match the selector: a mismatch gives a ClassCastException
            // at the cast, before any helper runs.
            switch (selector) {
                case 0:
                    return DefaultFlowController.d((DefaultFlowController.State) (o));
                case 1:
                    return ((DefaultFormHelper.Companion) null).a((PaymentSelection) (o));
                case 2:
                    return DefaultLinkInlineInteractor.f((LinkInlineState) (o));
                // Cases 2 to 9 all call DefaultLinkInlineInteractor helpers, each taking either a
                // LinkInlineState or a VerificationViewState.
                case 3:
                    return DefaultLinkInlineInteractor.i((VerificationViewState) (o));
                case 4:
                    return DefaultLinkInlineInteractor.c((VerificationViewState) (o));
                case 5:
                    return DefaultLinkInlineInteractor.a((VerificationViewState) (o));
                case 6:
                    return DefaultLinkInlineInteractor.b((LinkInlineState) (o));
                case 7:
                    return DefaultLinkInlineInteractor.j((LinkInlineState) (o));
                case 8:
                    return DefaultLinkInlineInteractor.g((LinkInlineState) (o));
                case 9:
                    return DefaultLinkInlineInteractor.d((LinkInlineState) (o));
                case 10:
                    return DefaultPaymentMethodVerticalLayoutInteractor.Companion.b((PaymentSheetScreen) (o));
                case 11:
                    return ((DefaultSelectSavedPaymentMethodsInteractor.Companion) null).b((PaymentSheetScreen) (o));
                case 12:
                    // The Boolean stays boxed, so this case itself does no unboxing.
                    return ((DefaultWalletButtonsInteractor.Companion) null).c((Boolean) (o));
                case 13:
                    return DeferredIntentValidator.d((PaymentMethod) (o));
                case 14:
                    return DeferredIntentValidator.a((PaymentMethod) (o));
                case 15:
                    return DeferredIntentValidator.c((PaymentMethod) (o));
                case 16:
                    return DeferredIntentValidator.b((PaymentMethod) (o));
                case 17:
                    return DeferredIntentValidator.e((PaymentMethod) (o));
                case 18:
                    // Cases 18, 24 and 26 all take a JsonConfigBuilder, but only case 24 edits it
                    // directly here.
                    return Di.a((JsonConfigBuilder) (o));
                case 19:
                    return DropdownFieldUIKt.c((DropdownFieldEvent) (o));
                case 20:
                    return DropdownFieldUIKt.l((DropdownFieldValue) (o));
                case 21:
                    return EmbeddedCommonModule.Companion.a((PaymentMethodMetadata) (o));
                case 22:
                    return EmbeddedFormInteractorFactory.a((FormActivityStateHelper.State) (o));
                case 23:
                    return EmbeddedPaymentElementViewModelModule.Companion.a((EmbeddedConfirmationStateHolder.State) (o));
                case 24: {
                    JsonConfigBuilder builder = (JsonConfigBuilder) (o);
                    // getClass() throws NullPointerException for a null builder before any field
                    // is written.
                    builder.getClass();
                    // Lenient parsing, encoding of defaults and ignoring of unknown keys are
                    // switched on together; the caller's builder is changed in place rather than
                    // copied.
                    builder.isLenient = true;
                    builder.encodeDefaults = true;
                    builder.ignoreUnknownKeys = true;
                    return Unit.a;
                }
                case 25:
                    return ErrorMessageKt.a((ErrorText) (o));
                case 26:
                    return ExternalPaymentMethodsSerializer.a((JsonConfigBuilder) (o));
                case 27:
                    return ((FieldValuesToParamsMapConverter.Companion) null).b((FieldEntry) (o));
                case 28:
                    return ((FieldValuesToParamsMapConverter.Companion) null).a((String) (o));
                default: {
                    File file = (File) (o);
                    // A null File fails here with NullPointerException instead of inside
                    // canonicalization.
                    file.getClass();
                    // Canonicalization resolves the path against the file system and may throw
                    // IOException; for example, a relative "a/../b" becomes the absolute path of b
                    // under the working directory.
                    String absolutePath = file.getCanonicalFile().getAbsolutePath();
                    absolutePath.getClass();
                    return new CanonicalPath(absolutePath);
                }
            }
        } catch (Throwable thrown) {
            // rethrow is declared to return RuntimeException only so that this line compiles as a
            // throw; it never returns normally.
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to T is unchecked and erased at runtime, so the original Throwable is thrown
     * unwrapped, keeping its type and stack trace.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
