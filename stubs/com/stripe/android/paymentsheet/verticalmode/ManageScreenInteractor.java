// Stand-in for Stripe's ManageScreenInteractor (the Stripe SDK is not served here): the manage-saved-methods interactor a merged switch class casts to. Holds nothing.
package com.stripe.android.paymentsheet.verticalmode;

public class ManageScreenInteractor {
}
