/*
 * Variant 0 rewrites one contact's phone number with a chosen country's dial code and stores it
 * back into a list state. Variant 1 forwards its captured values and the argument to
 * OTPElementUIKt.a. The constructor fixes the variant, and invoke casts the four shared fields by
 * it, since they hold different types in each variant.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.teldaren.app.data.models.ContactPhoneNumber;
import com.stripe.android.uicore.elements.OTPElement;
import com.stripe.android.uicore.elements.OTPElementUIKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContactNumberUpdater implements Function1 {

    /**
     * The MutableState constructor sets 0 and the other constructor sets 1; invoke treats any
     * non-zero value as variant 1.
     */
    public final int variant;

    public final Object viewModel;

    public final int extra;

    public final Object state;

    public final Object selectedNumberId;

    public ContactNumberUpdater(String viewModel, OTPElement state, int extra, ElementController selectedNumberId) {
        this.variant = 1;
        this.viewModel = viewModel;
        this.state = state;
        this.extra = extra;
        this.selectedNumberId = selectedNumberId;
    }

    /**
     * Here extra is the list index to replace, state is the Boolean flag, viewModel is the contact
     * and selectedNumberId is the list of numbers.
     */
    public ContactNumberUpdater(int extra, MutableState state, MutableState selectedNumberId, ContactPhoneNumber viewModel) {
        this.variant = 0;
        this.viewModel = viewModel;
        this.extra = extra;
        this.state = state;
        this.selectedNumberId = selectedNumberId;
    }

    @Override
    public final Object invoke(Object argument) {
        int variant = this.variant;
        Object viewModel = this.viewModel;
        Object selectedNumberId = this.selectedNumberId;
        Object state = this.state;
        int extra = this.extra;
        switch (variant) {
            case 0:
                ContactPhoneNumber contact = (ContactPhoneNumber) viewModel;
                MutableState updatePhoneNumber = (MutableState) state;
                MutableState contacts = (MutableState) selectedNumberId;
                Country it = (Country) argument;
                it.getClass();
                String code = it.dialCode;
                updatePhoneNumber.setValue(Boolean.FALSE);
                String cleanedNumber = contact.getPhoneNumberValue();
                // Spaces, hyphens and parentheses are stripped first, so "(012) 345-67" becomes
                // "01234567" before its prefix is examined.
                Pattern compile = Pattern.compile("[\\s\\-()]");
                compile.getClass();
                cleanedNumber.getClass();
                String replaceAll = compile.matcher(cleanedNumber).replaceAll("");
                replaceAll.getClass();
                // Replace the number's existing prefix (international code or leading 0) with the chosen dial code
                if (StringUtils.startsWith(replaceAll, "+", false)) {
                    // The dial code of the country matched from the number is cut off and the
                    // chosen code is put in front, e.g. with matched code D and chosen code C,
                    // "D555" becomes "C555".
                    replaceAll = code.concat(StringTruncator.removePrefix(replaceAll, PhoneNumbers.findCountryByNumber(replaceAll).dialCode));
                } else if (StringUtils.startsWith(replaceAll, "0", false)) {
                    // A national number drops its leading zero, so "0555" becomes the chosen code
                    // followed by "555".
                    replaceAll = code.concat(replaceAll.substring(1));
                } else {
                    replaceAll = code.concat(replaceAll);
                }
                // The list is copied, edited at index extra and set as a new value; an index
                // outside the list makes set throw.
                ArrayList listToArrayList = CollectionUtilsKt.toArrayList((Collection) (List) contacts.getValue());
                listToArrayList.set(extra, ContactPhoneNumber.copyWithDefaults$default(contact, null, null, replaceAll, null, 11, null));
                contacts.setValue(listToArrayList);
                return Unit.INSTANCE;
            default:
                // Variant 1 passes the argument on as an ElementContext and returns whatever that
                // call returns.
                return OTPElementUIKt.a((String) viewModel, (OTPElement) state, extra, (ElementController) selectedNumberId, (ElementContext) argument);
        }
    }
}
