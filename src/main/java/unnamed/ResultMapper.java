/*
 * Single-argument function whose behavior caseIndex fixes at construction. Most cases cast the
 * argument to the type that case expects and pass it to one static function; cases 18 and 21 read
 * from a SqlStatement directly. Cases 0 to 28 each have their own branch, and any other index
 * falls to the default branch. An argument of the wrong type for the chosen case surfaces as a
 * ClassCastException.
 */
package unnamed;

import com.stripe.android.core.networking.StripeClientUserAgentHeaderFactory;
import com.stripe.android.networking.StripeApiRepository;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormArguments;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel;
import com.stripe.android.paymentsheet.ui.PrimaryButton;
import com.stripe.android.ui.core.elements.StaticTextElementUIKt;
import com.stripe.android.uicore.address.TransformAddressToElementKt;
import com.stripe.android.uicore.elements.TextFieldIcon;
import com.stripe.android.uicore.elements.TextFieldState;
import com.stripe.android.uicore.elements.TextFieldUIKt;
import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetStateKt;
import com.stripe.android.uicore.forms.FormFieldEntry;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ResultMapper
implements Function1 {
    /**
     * Set once by the creator and never changed, so a given instance always runs the same branch.
     */
    public final int caseIndex;

    public ResultMapper(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.caseIndex;
        switch (n) {
            case 23: {
                // Cases 23 to 28 and the default each pass a FormFieldEntry (a List for case 27)
                // to a different USBankAccountFormViewModel function.
                return USBankAccountFormViewModel.f((FormFieldEntry)object);
            }
            case 24: {
                return USBankAccountFormViewModel.l((FormFieldEntry)object);
            }
            case 21: {
                SqlStatement statement = (SqlStatement)object;
                // getClass() serves only to throw a NullPointerException when the statement is
                // null.
                statement.getClass();
                IntArrayList intArrayList = new IntArrayList();
                // The loop ends only when hasMore() returns false, so each call must move the
                // statement forward; column 0 is read as a long on each pass.
                while (statement.hasMore()) {
                    // Narrowing to int keeps only the low 32 bits, so a stored 4294967301 becomes
                    // 5.
                    intArrayList.add((int)statement.getLong(0));
                }
                return ImmutableLists.freeze(intArrayList);
            }
            case 28: {
                return USBankAccountFormViewModel.j((FormFieldEntry)object);
            }
            case 18: {
                SqlStatement statement = (SqlStatement)object;
                statement.getClass();
                // Returns the boxed result of one hasMore() call, whereas case 21 keeps calling it
                // until it is false.
                return statement.hasMore();
            }
            case 25: {
                return USBankAccountFormViewModel.i((FormFieldEntry)object);
            }
            case 27: {
                return USBankAccountFormViewModel.b((List)object);
            }
            case 26: {
                return USBankAccountFormViewModel.a((FormFieldEntry)object);
            }
            case 14: {
                return TextFieldUIKt.t((TextFieldStateValue)object);
            }
            case 22: {
                return ((USBankAccountFormArguments.Companion)null).b((PrimaryButton.State)object);
            }
            case 15: {
                return TextFieldUIKt.l((TextFieldIcon.Dropdown.Item)object);
            }
            case 16: {
                return TextFieldUIKt.b((String)object);
            }
            case 17: {
                return TextFieldUIKt.c((TextFieldState)object);
            }
            case 13: {
                return TextFieldUIKt.s((TextFieldElement)object);
            }
            case 0: {
                return StaticTextElementUIKt.b((TextSemanticsScope)object);
            }
            case 20: {
                return TransformAddressToElementKt.b((AddressValue)object);
            }
            case 19: {
                return TransformAddressToElementKt.a((String)object);
            }
            case 12: {
                return StripeClientUserAgentHeaderFactory.a((String)object);
            }
            case 11: {
                return StripeBottomSheetStateKt.a((SheetStateValue)object);
            }
            // Cases 1 to 10 all take a Result2 and differ only in which StripeApiRepository
            // function receives it.
            case 9: {
                return StripeApiRepository.v((Result2)object);
            }
            case 10: {
                return StripeApiRepository.q((Result2)object);
            }
            case 8: {
                return StripeApiRepository.D((Result2)object);
            }
            case 7: {
                return StripeApiRepository.F((Result2)object);
            }
            case 6: {
                return StripeApiRepository.A((Result2)object);
            }
            case 5: {
                return StripeApiRepository.r((Result2)object);
            }
            case 4: {
                return StripeApiRepository.p((Result2)object);
            }
            case 3: {
                return StripeApiRepository.N((Result2)object);
            }
            case 1: {
                return StripeApiRepository.E((Result2)object);
            }
            case 2: {
                return StripeApiRepository.H((Result2)object);
            }
            default: {
                // Also reached for any caseIndex outside 0 to 28, including negative values, so a
                // bad index still expects a FormFieldEntry instead of failing early.
                return USBankAccountFormViewModel.e((FormFieldEntry)object);
            }
        }
    }
}
