// Stand-in for Stripe's EventReporter (the Stripe SDK is not served here): the event reporter a merged switch class casts to. Holds nothing.
package com.stripe.android.paymentsheet.analytics;

public class EventReporter {
}
