/*
 * A single Function1 class that picks its behaviour from a case number fixed at construction.
 * invoke casts the argument to the type that case expects, then either forwards it to a helper or
 * computes a small result inline. The inline cases test single characters, build a call- or vm-
 * list key, render a map entry as key, colon and value, register five JSON descriptor elements, or
 * read a login session id. Cases 0 through 28 each have a branch, and every other value falls
 * through to ManageNavigator.a. An argument of the wrong type for its case throws
 * ClassCastException.
 */
package unnamed;

import com.teldaren.app.data.models.LoginSession;
import com.stripe.android.link.ui.LinkButtonKt;
import com.stripe.android.link.ui.inline.InlineSignupViewModel;
import com.stripe.android.link.ui.inline.InlineSignupViewState;
import com.stripe.android.link.ui.inline.LinkOptionalInlineSignupKt;
import com.stripe.android.model.KlarnaSourceParams;
import com.stripe.android.paymentelement.embedded.manage.ManageNavigator;
import com.stripe.android.paymentsheet.addresselement.FormController;
import com.stripe.android.paymentsheet.addresselement.FormControllerModule;
import com.stripe.android.ui.core.elements.CardBillingAddressElement;
import com.stripe.android.ui.core.elements.IbanConfig;
import com.stripe.android.ui.core.elements.LpmSerializer;
import com.stripe.android.uicore.forms.FormFieldEntry;
import com.stripe.android.uicore.text.HtmlKt;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Instances differ only by $switch_field, so one class serves as many separate functions, and a
 * given case number always behaves the same way.
 */
public final class SwitchFunction3 implements Function1 {
    /**
     * Read on every call. Values outside 0 through 28, negatives included, reach the default
     * branch.
     */
    public final int $switch_field;

    public SwitchFunction3(int n) {
        this.$switch_field = n;
    }

    @Override
    public final Object invoke(Object p) {
        // login, str and keyValue are shared locals for the map-entry and list-key cases. z starts
        // true, and only the T or t case can clear it.
        String login;
        String str;
        int i = this.$switch_field;
        String keyValue;
        boolean z = true;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i != 5) {
                                if (i != 6) {
                                    if (i != 7) {
                                        if (i != 8) {
                                            if (i != 9) {
                                                if (i != 10) {
                                                    if (i != 11) {
                                                        if (i != 12) {
                                                            if (i != 13) {
                                                                if (i != 14) {
                                                                    if (i != 15) {
                                                                        if (i != 16) {
                                                                            if (i != 17) {
                                                                                if (i != 18) {
                                                                                    if (i != 19) {
                                                                                        if (i != 20) {
                                                                                            if (i != 21) {
                                                                                                if (i != 22) {
                                                                                                    if (i != 23) {
                                                                                                        if (i != 24) {
                                                                                                            if (i != 25) {
                                                                                                                if (i != 26) {
                                                                                                                    if (i != 27) {
                                                                                                                        if (i != 28) {
                                                                                                                            // Default branch for any case number other than 0
                                                                                                                            // through 28, for example 29 or -1.
                                                                                                                            return ManageNavigator.a((ManageNavigator.Screen) p);
                                                                                                                        }
                                                                                                                        return LpmSerializer.a((SerializerSettings) p);
                                                                                                                    }
                                                                                                                    // Case 27: returns the LoginSession's session id as
                                                                                                                    // it is.
                                                                                                                    return ((LoginSession) p).getSessionId();
                                                                                                                }
                                                                                                                // Case 26. Cases 25 and 24 below also take a
                                                                                                                // SemanticsScope, each passed to a different helper.
                                                                                                                return LinkOptionalInlineSignupKt.k((SemanticsScope) p);
                                                                                                            }
                                                                                                            return LinkOptionalInlineSignupKt.a((SemanticsScope) p);
                                                                                                        }
                                                                                                        return LinkButtonKt.f((SemanticsScope) p);
                                                                                                    }
                                                                                                    // Case 23: forwards the custom payment methods value
                                                                                                    // to KlarnaSourceParams.a.
                                                                                                    return KlarnaSourceParams.a((KlarnaSourceParams.CustomPaymentMethods) p);
                                                                                                }
                                                                                                // Case 22 formats a map entry whose key must be a
                                                                                                // String and whose value must be an Item. The key is
                                                                                                // written by JsonQuoting.printQuoted, then a colon,
                                                                                                // then the value through
                                                                                                // StringBuilder.append(Object), which uses its
                                                                                                // toString, or the text null for a null value.
                                                                                                Map.Entry entry = (Map.Entry) p;
                                                                                                login = (String) entry.getKey();
                                                                                                Item sessionId = (Item) entry.getValue();
                                                                                                StringBuilder stringBuilder = new StringBuilder();
                                                                                                JsonQuoting.printQuoted(login, stringBuilder);
                                                                                                stringBuilder.append(':');
                                                                                                stringBuilder.append(sessionId);
                                                                                                return stringBuilder.toString();
                                                                                            }
                                                                                            // Case 21 registers JsonPrimitive, JsonNull,
                                                                                            // JsonLiteral, JsonObject and JsonArray in that
                                                                                            // order. Each is paired with a DeferredDescriptor
                                                                                            // whose supplier numbers run 6 to 10 in the same
                                                                                            // order. Returns Unit.
                                                                                            DescriptorBuilder.element((DescriptorBuilder) p, "JsonPrimitive", new DeferredDescriptor(new DescriptorSupplier(6)));
                                                                                            DescriptorBuilder.element((DescriptorBuilder) p, "JsonNull", new DeferredDescriptor(new DescriptorSupplier(7)));
                                                                                            DescriptorBuilder.element((DescriptorBuilder) p, "JsonLiteral", new DeferredDescriptor(new DescriptorSupplier(8)));
                                                                                            DescriptorBuilder.element((DescriptorBuilder) p, "JsonObject", new DeferredDescriptor(new DescriptorSupplier(9)));
                                                                                            DescriptorBuilder.element((DescriptorBuilder) p, "JsonArray", new DeferredDescriptor(new DescriptorSupplier(10)));
                                                                                            return Unit.INSTANCE;
                                                                                        }
                                                                                        // Case 20: true only for the digits 0 through 9. The
                                                                                        // colon is the character right after 9, so the upper
                                                                                        // bound is exclusive. Example: 7 gives true, while a
                                                                                        // colon or the letter a gives false.
                                                                                        return Boolean.valueOf((((Character) p).charValue() < '0' || ((Character) p).charValue() >= ':') ? false : true);
                                                                                    }
                                                                                    // Cases 19 and 18 both return true only for a colon.
                                                                                    return Boolean.valueOf(((Character) p).charValue() == ':');
                                                                                }
                                                                                return Boolean.valueOf(((Character) p).charValue() == ':');
                                                                            }
                                                                            // Case 17: true for T or t and false for any other
                                                                            // character. This is the only case that clears z.
                                                                            if (!(((Character) p).charValue() == 'T' || ((Character) p).charValue() == 't')) {
                                                                                z = false;
                                                                            }
                                                                            return Boolean.valueOf(z);
                                                                        }
                                                                        // Cases 16 and 15 both return true only for a
                                                                        // hyphen.
                                                                        return Boolean.valueOf(((Character) p).charValue() == '-');
                                                                    }
                                                                    return Boolean.valueOf(((Character) p).charValue() == '-');
                                                                }
                                                                // Cases 14, 13 and 12 forward a FormFieldEntry to
                                                                // three different InlineSignupViewModel helpers.
                                                                return InlineSignupViewModel.a((FormFieldEntry) p);
                                                            }
                                                            return InlineSignupViewModel.d((FormFieldEntry) p);
                                                        }
                                                        return InlineSignupViewModel.c((FormFieldEntry) p);
                                                    }
                                                    // Cases 11, 10 and 9 forward to IbanConfig and
                                                    // HtmlKt helpers, each expecting its own argument
                                                    // type.
                                                    return IbanConfig.b((IbanInput) p);
                                                }
                                                return HtmlKt.b((TextLayoutInfo) p);
                                            }
                                            return HtmlKt.j((SemanticsScope) p);
                                        }
                                        // Case 8 builds a key from a dated list item: a call-
                                        // prefix with the call id, or a vm- prefix with the
                                        // voicemail id. ConcatStringAppender.concat gets the
                                        // prefix first; for example, a call with id 42 passes
                                        // call- and 42.
                                        DatedItem datedItem = (DatedItem) p;
                                        if (datedItem instanceof CallListItem) {
                                            keyValue = ((CallListItem) datedItem).call.getId();
                                            str = "call-";
                                        } else if (datedItem instanceof VoicemailListItem) {
                                            keyValue = ((VoicemailListItem) datedItem).voicemail.getId();
                                            str = "vm-";
                                        } else {
                                            // Any other DatedItem subtype goes to
                                            // CoroutineErrors.noWhenBranchMatched, and null is
                                            // returned only if that call returns.
                                            CoroutineErrors.noWhenBranchMatched();
                                            return null;
                                        }
                                        return ConcatStringAppender.concat(str, keyValue);
                                    }
                                    // Case 7: forwards an InlineSignupViewState to
                                    // FormControllerModule.a.
                                    return FormControllerModule.a((InlineSignupViewState) p);
                                }
                                // Cases 6 through 2 forward a List or a Map to FormController
                                // helpers. Case 1 takes a CardBillingAddressElement and case 0 a
                                // List.
                                return FormController.h((List) p);
                            }
                            return FormController.a((Map) p);
                        }
                        return FormController.c((List) p);
                    }
                    return FormController.i((Map) p);
                }
                return FormController.b((List) p);
            }
            return FormController.f((CardBillingAddressElement) p);
        }
        return FormController.g((List) p);
    }
}
