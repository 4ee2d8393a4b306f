/*
 * Turns a captured Function1 into a no-argument callback whose effect is chosen by kind. Some
 * kinds forward the function to payment-sheet library helpers and return their result. The rest
 * invoke the function with a fixed argument, such as a string, null or a navigation destination
 * singleton, and return Unit.INSTANCE. The same instance gives the same effect on every call,
 * because both fields are final.
 */
package unnamed;

import kotlin.Unit;
import com.teldaren.app.ui.navigation.AppearanceSettings;
import com.teldaren.app.ui.navigation.BlockedNumbers;
import com.teldaren.app.ui.navigation.ContactsSettings;
import com.teldaren.app.ui.navigation.Credit;
import com.teldaren.app.ui.navigation.Help;
import com.teldaren.app.ui.navigation.LoginActivity;
import com.teldaren.app.ui.navigation.NotificationSettings;
import com.teldaren.app.ui.navigation.Porting;
import com.teldaren.app.ui.navigation.ProfileSettings;
import com.teldaren.app.ui.navigation.Rates;
import com.teldaren.app.ui.navigation.Recordings;
import com.teldaren.app.ui.navigation.Referral;
import com.teldaren.app.ui.navigation.Support;
import com.teldaren.app.ui.navigation.Voicemail;
import com.stripe.android.customersheet.ui.CustomerSheetScreenKt;
import com.stripe.android.link.ui.LinkContentKt;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationFormKt;
import com.stripe.android.paymentsheet.ui.SavedPaymentMethodTabLayoutUIKt;

import kotlin.jvm.functions.Function1;

public final class NavigationLambda implements iw1 {
    /**
     * Picks the switch branch in invoke; any value above 27, and any negative value, falls through
     * to the Voicemail branch.
     */
    public final int kind;
    /**
     * The callback every branch uses: passed to the library helpers for some kinds, and called
     * with a destination or value for the others.
     */
    public final Function1 $transactionCountry;

    /**
     * The argument order is function then kind, the reverse of the field order.
     */
    public NavigationLambda(Function1 function1, int kind) {
        this.kind = kind;
        this.$transactionCountry = function1;
    }

    @Override
    public final Object invoke() {
        // Kinds 0, 1, 4 to 9, 11 and 12 return whatever the library helper gives for that
        // function. The other kinds invoke the function and return Unit.INSTANCE.
        switch (this.kind) {
            case 0:
                return BacsMandateConfirmationFormKt.b(this.$transactionCountry);
            case 1:
                return BacsMandateConfirmationFormKt.f(this.$transactionCountry);
            // Kinds 2 and 3 do the same thing: both pass the string "internal".
            case 2:
                this.$transactionCountry.invoke("internal");
                return Unit.INSTANCE;
            case 3:
                this.$transactionCountry.invoke("internal");
                return Unit.INSTANCE;
            case 4:
                return CustomerSheetScreenKt.l(this.$transactionCountry);
            case 5:
                return CustomerSheetScreenKt.i(this.$transactionCountry);
            case 6:
                return CustomerSheetScreenKt.f(this.$transactionCountry);
            case 7:
                return CustomerSheetScreenKt.e(this.$transactionCountry);
            case 8:
                return CustomerSheetScreenKt.g(this.$transactionCountry);
            case 9:
                return LinkContentKt.f(this.$transactionCountry);
            // The function is called with a null argument here, so it must accept null.
            case 10:
                this.$transactionCountry.invoke(null);
                return Unit.INSTANCE;
            case 11:
                return SavedPaymentMethodTabLayoutUIKt.j(this.$transactionCountry);
            case 12:
                return SavedPaymentMethodTabLayoutUIKt.h(this.$transactionCountry);
            // Kinds 13 to 21 and 24 to 27 each pass one navigation singleton, so the function must
            // accept these destination objects.
            case 13:
                Porting status6 = Porting.INSTANCE;
                this.$transactionCountry.invoke(status6);
                return Unit.INSTANCE;
            case 14:
                Referral status7 = Referral.INSTANCE;
                this.$transactionCountry.invoke(status7);
                return Unit.INSTANCE;
            case 15:
                NotificationSettings status8 = NotificationSettings.INSTANCE;
                this.$transactionCountry.invoke(status8);
                return Unit.INSTANCE;
            case 16:
                BlockedNumbers status9 = BlockedNumbers.INSTANCE;
                this.$transactionCountry.invoke(status9);
                return Unit.INSTANCE;
            case 17:
                ContactsSettings status10 = ContactsSettings.INSTANCE;
                this.$transactionCountry.invoke(status10);
                return Unit.INSTANCE;
            case 18:
                LoginActivity status11 = LoginActivity.INSTANCE;
                this.$transactionCountry.invoke(status11);
                return Unit.INSTANCE;
            case 19:
                Help status12 = Help.INSTANCE;
                this.$transactionCountry.invoke(status12);
                return Unit.INSTANCE;
            case 20:
                Support status13 = Support.INSTANCE;
                this.$transactionCountry.invoke(status13);
                return Unit.INSTANCE;
            case 21:
                ProfileSettings status14 = ProfileSettings.INSTANCE;
                this.$transactionCountry.invoke(status14);
                return Unit.INSTANCE;
            // Kinds 22 and 23 pass fixed web address strings for the privacy policy and the terms
            // pages.
            case 22:
                this.$transactionCountry.invoke("https://app.example/privacy");
                return Unit.INSTANCE;
            case 23:
                this.$transactionCountry.invoke("https://app.example/terms");
                return Unit.INSTANCE;
            case 24:
                AppearanceSettings status = AppearanceSettings.INSTANCE;
                this.$transactionCountry.invoke(status);
                return Unit.INSTANCE;
            case 25:
                Credit status2 = Credit.INSTANCE;
                this.$transactionCountry.invoke(status2);
                return Unit.INSTANCE;
            case 26:
                Rates status3 = Rates.INSTANCE;
                this.$transactionCountry.invoke(status3);
                return Unit.INSTANCE;
            case 27:
                Recordings status4 = Recordings.INSTANCE;
                this.$transactionCountry.invoke(status4);
                return Unit.INSTANCE;
            default:
                Voicemail status5 = Voicemail.INSTANCE;
                this.$transactionCountry.invoke(status5);
                return Unit.INSTANCE;
        }
    }
}
