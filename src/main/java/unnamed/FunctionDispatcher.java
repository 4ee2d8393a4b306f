/*
 * One Function1 class that acts as many small functions, chosen by the kind fixed at construction.
 * invoke switches on kind. Most cases cast the argument to one type and pass it to a static method
 * of a Stripe class. The rest unwrap values, return iterators, test for null or look up a
 * serializer for a class reference. Cases that cast will fail with ClassCastException if a kind is
 * paired with the wrong argument type.
 */
package unnamed;

import android.content.Context;

import com.stripe.android.core.networking.SendAnalyticsRequestV2Worker;
import com.stripe.android.link.LinkAccountUpdate;
import com.stripe.android.link.RealLinkConfigurationCoordinator;
import com.stripe.android.link.injection.LinkComponent;
import com.stripe.android.link.model.LinkAccount;
import com.stripe.android.link.ui.signup.SignUpScreenKt;
import com.stripe.android.link.ui.signup.SignUpScreenState;
import com.stripe.android.link.ui.signup.SignUpViewModel;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.ShippingMethod;
import com.stripe.android.payments.core.authentication.RealRedirectResolver;
import com.stripe.android.paymentsheet.SavedPaymentMethodMutator;
import com.stripe.android.paymentsheet.ui.SavedPaymentMethodTabLayoutUIKt;
import com.stripe.android.paymentsheet.viewmodels.PrimaryButtonUiStateMapper;
import com.stripe.android.ui.core.elements.SaveForFutureUseController;
import com.stripe.android.ui.core.elements.SetAsDefaultPaymentMethodController;
import com.stripe.android.uicore.elements.SameAsShippingController;
import com.stripe.android.uicore.elements.SectionUIKt;
import com.stripe.android.view.ShippingMethodAdapter;

import javax.net.ssl.HttpsURLConnection;

import kotlin.jvm.functions.Function1;

public final class FunctionDispatcher implements Function1 {
    /**
     * Values 0 to 28 select their own case; any other value, including a negative one, runs the
     * default branch.
     */
    public final int kind;

    public FunctionDispatcher(int kind) {
        this.kind = kind;
    }

    public FunctionDispatcher(ButtonState buttonState) {
        // Fixes kind at 7, whatever ButtonState is passed.
        this.kind = 7;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // Only case 21 reads z, so that case returns true when obj is null and false otherwise.
        boolean z = false;
        // Stays null unless case 22 finds or builds a serializer; case 23 returns it as its null
        // result.
        ValueSerializer serializer = null;
        switch (kind) {
            case 0:
                return PrimaryButtonUiStateMapper.c((PrimaryButtonSource) obj);
            case 1:
                return RealLinkConfigurationCoordinator.a((LinkComponent) obj);
            case 2:
                return RealLinkConfigurationCoordinator.b((LinkAccount) obj);
            case 3:
                return RealLinkConfigurationCoordinator.c((LinkAccountUpdate.Value) obj);
            case 4:
                return RealRedirectResolver.a((HttpsURLConnection) obj);
            case 5:
                {
                    ValueHolder holder = (ValueHolder) obj;
                    // getClass() throws NullPointerException for a null holder before its value is
                    // read; cases 6, 7, 18, 19, 22, 23 and 25 use the same check.
                    holder.getClass();
                    return holder.value;
                }
            case 6:
                {
                    ((ElementInput) obj).getClass();
                    // The input is only null-checked, and each call returns a new IntOption(4).
                    return new IntOption(4);
                }
            case 7:
                {
                    ((ProviderInput) obj).getClass();
                    // With this kind, every call that passes the null check throws StubException.
                    throw new StubException(0);
                }
            case 8:
                return SameAsShippingController.a((Boolean) obj);
            case 9:
                return SameAsShippingController.b((String) obj);
            case 10:
                return SaveForFutureUseController.b((Boolean) obj);
            case 11:
                return SavedPaymentMethodMutator.e((PaymentMethodMetadata) obj);
            case 12:
                return SavedPaymentMethodMutator.d((PaymentMethodMetadata) obj);
            case 13:
                return SavedPaymentMethodMutator.g((PaymentMethod) obj);
            case 14:
                return SavedPaymentMethodTabLayoutUIKt.t((Integer) obj);
            case 15:
                return SectionUIKt.e((SemanticsReceiver) obj);
            case 16:
                return SectionUIKt.c((SemanticsReceiver) obj);
            case 17:
                return SendAnalyticsRequestV2Worker.a((Context) obj);
            case 18:
                {
                    ElementSequence sequence = (ElementSequence) obj;
                    sequence.getClass();
                    // Cases 18 and 19 return the argument's own iterator, so kind 19 accepts any
                    // Iterable.
                    return sequence.iterator();
                }
            case 19:
                {
                    Iterable iterable = (Iterable) obj;
                    iterable.getClass();
                    return iterable.iterator();
                }
            case 20:
                // Identity: the argument is returned unchanged, null included.
                return obj;
            case 21:
                return obj == null ? true : z;
            case 22:
                {
                    KotlinClassRef classRef = (KotlinClassRef) obj;
                    classRef.getClass();
                    // When serializerOrNull finds nothing, an interface class gets a new
                    // InterfaceSerializer and any other class yields null.
                    ValueSerializer found = SerializerLookup.serializerOrNull(classRef);
                    if (found == null) {
                        if (IntegerBoxes.javaClassOf(classRef).isInterface()) {
                            serializer = new InterfaceSerializer(classRef);
                        }
                    } else {
                        serializer = found;
                    }
                    return serializer;
                }
            case 23:
                {
                    KotlinClassRef classRef = (KotlinClassRef) obj;
                    classRef.getClass();
                    ValueSerializer found = SerializerLookup.serializerOrNull(classRef);
                    if (found == null) {
                        if (IntegerBoxes.javaClassOf(classRef).isInterface()) {
                            found = new InterfaceSerializer(classRef);
                        } else {
                            found = null;
                        }
                    }
                    // Does the same lookup as case 22, but a found or built serializer is wrapped
                    // by nullableSerializer; when there is neither, null is returned.
                    return found != null ? SharedFunctions.nullableSerializer(found) : serializer;
                }
            case 24:
                return SetAsDefaultPaymentMethodController.a((Boolean) obj);
            case 25:
                {
                    ((String) obj).getClass();
                    // Accepts a String, rejects null, and returns the unit value.
                    return UnitValue.INSTANCE;
                }
            case 26:
                return ShippingMethodAdapter.b((ShippingMethod) obj);
            case 27:
                return SignUpScreenKt.a((SemanticsReceiver) obj);
            case 28:
                return SignUpViewModel.a((SignUpScreenState) obj);
            default:
                return SignUpViewModel.c((SignUpScreenState) obj);
        }
    }
}
