/*
 * Answers invoke(Object, Object) with the branch picked by an id fixed at construction, so each id
 * also fixes how obj and obj2 are cast. Ids 0 to 11 take a composer and an Integer of changed bits
 * and either draw one icon or one text label, or skip. Ids 12 to 28 and the default cast their
 * arguments and either forward them to static helpers or run small inline logic: choosing a
 * contact's display name, merging coroutine contexts, failing a pending update's acknowledgement.
 * Passing the wrong argument types for an id throws ClassCastException.
 */
package unnamed;

import com.teldaren.app.data.models.Contact;
import com.callnow.me.R;
import com.stripe.android.core.networking.ConnectionFactory;
import com.stripe.android.core.networking.StripeRequest;
import com.stripe.android.lpmfoundations.paymentmethod.CustomerMetadata;
import com.stripe.android.model.CardBrand;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedContentHelper;
import com.stripe.android.paymentsheet.CustomerStateHolder;
import com.stripe.android.paymentsheet.state.CustomerState;
import com.stripe.android.ui.core.elements.CvcController;
import com.stripe.android.ui.core.elements.DefaultCardNumberController;
import com.stripe.android.uicore.elements.TextFieldState;

import java.net.HttpURLConnection;

import kotlin.Unit;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * Two-argument lambdas selected by id: composable content slots and small adapters.
 */
public final class ComposeLambdaDispatcher2 implements ComposeLambda2 {
    /**
     * Set once by the constructor and read on every invoke call; any value not matched by a case,
     * negative ones included, runs the default branch.
     */
    public final int $id;

    public ComposeLambdaDispatcher2(int i) {
        this.$id = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$id) {
            case 0: {
                ComposeScope scope = (ComposeScope) obj;
                int changed = (Integer) obj2;
                ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                // shouldExecute receives the low bit of changed and whether the low two bits
                // differ from 2; when it returns false, nothing is drawn and skipToGroupEnd is
                // called instead. Example: changed = 6 passes 0, and because 6 & 3 is 2 it passes
                // false as the second argument.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The icon gets a newly created content target and the default colour, with no
                    // description argument (null).
                    ContentTarget contentTarget = ContentTargets.createContentTarget();
                    long color = ColorValues.DEFAULT;
                    IconComposables.Icon(contentTarget, null, androidx.compose.foundation.layout.d.o(ColorModel.INSTANCE, 28.0F), color, composer, 3504, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ComposeScope scope = (ComposeScope) obj;
                int changed = (Integer) obj2;
                ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    FontWeights style = TextStyleDefaults.Default;
                    // This heading differs from the plain labels below: it also passes a font size
                    // value from TausFixed12Dot20 and the default style, so its flag arguments
                    // differ too.
                    TextComposables.Text("Delete Account?", null, 0L, TausFixed12Dot20.getValue(18), null, style, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131030);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ComposeScope scope = (ComposeScope) obj;
                int changed = (Integer) obj2;
                ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Cases 2 to 7, 10 and 11 share this exact shape and differ only in the
                    // literal label text; a new label is a copy of one of them under a new id.
                    TextComposables.Text("Enter password to confirm", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ComposeScope scope = (ComposeScope) obj;
                int changed = (Integer) obj2;
                ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComposables.Text("Type DELETE to confirm", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ComposeScope scope = (ComposeScope) obj;
                int changed = (Integer) obj2;
                ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComposables.Text("Email address", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ComposeScope scope = (ComposeScope) obj;
                int changed = (Integer) obj2;
                ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComposables.Text("Current password", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ComposeScope scope = (ComposeScope) obj;
                int changed = (Integer) obj2;
                ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComposables.Text("New password", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ComposeScope scope = (ComposeScope) obj;
                int changed = (Integer) obj2;
                ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComposables.Text("Confirm new password", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ComposeScope scope = (ComposeScope) obj;
                int changed = (Integer) obj2;
                ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                // The condition is inverted here and no content is drawn, so the only effect of
                // this id is the skip call when shouldExecute returns false.
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ComposeScope scope = (ComposeScope) obj;
                int changed = (Integer) obj2;
                ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The label is looked up from the string resource through the composer on each
                    // composition, then drawn in the default style.
                    TextComposables.Text(StringResources.stringResource(composer, R.string.settings_logout), null, 0L, 0L, null, TextStyleDefaults.Default, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                ComposeScope scope = (ComposeScope) obj;
                int changed = (Integer) obj2;
                ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComposables.Text("Are you sure you want to log out?", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                ComposeScope scope = (ComposeScope) obj;
                int changed = (Integer) obj2;
                ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComposables.Text("What can we help with?", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                // From this id onward the arguments are no longer a composer and flags; each case
                // casts obj and obj2 to its own types.
                HttpURLConnection conn = (HttpURLConnection) obj;
                StripeRequest request = (StripeRequest) obj2;
                return ConnectionFactory.Default.a(conn, request);
            }
            case 13: {
                Contact contact = (Contact) obj2;
                String name = contact.getName();
                // A null name falls back to the phone number, but an empty name is returned as it
                // is. Example: name null with number "555" gives "555".
                return name == null ? contact.getPhoneNumber() : name;
            }
            case 14: {
                String str = (String) obj;
                String str2 = (String) obj2;
                return Unit.INSTANCE;
            }
            case 15: {
                CoroutineContext acc = (CoroutineContext) obj;
                CallLabel element = (CallLabel) obj2;
                // The element's key is removed first, so an element already present under that key
                // is replaced, not duplicated.
                CoroutineContext left = acc.minusKey(element.getKey());
                if (left == EmptyCoroutineContext.INSTANCE) {
                    return element;
                }
                // When an interceptor remains, it is split out and placed at the outer level of
                // the result. Example: acc = {Job, Interceptor} plus element Name gives left2 =
                // {Job} and the result CombinedContext(Interceptor, CombinedContext(Name, Job)).
                CoroutineContext.Key cacheable = ContinuationInterceptor.Key;
                ContextElement ce = (ContextElement) left.get(cacheable);
                if (ce == null) {
                    return new CombinedContext(element, left);
                }
                CoroutineContext left2 = left.minusKey(cacheable);
                if (left2 == EmptyCoroutineContext.INSTANCE) {
                    return new CombinedContext(ce, element);
                }
                return new CombinedContext(ce, new CombinedContext(element, left2));
            }
            case 16: {
                boolean z = (Boolean) obj;
                CallLabel element = (CallLabel) obj2;
                return z;
            }
            case 17: {
                CoroutineContext acc2 = (CoroutineContext) obj;
                CallLabel element2 = (CallLabel) obj2;
                // Cases 17 and 18 are identical folds that add each element onto the accumulated
                // context.
                return acc2.plus(element2);
            }
            case 18: {
                CoroutineContext acc3 = (CoroutineContext) obj;
                CallLabel element3 = (CallLabel) obj2;
                return acc3.plus(element3);
            }
            case 19:
                // Cases 19 to 28 and the default only cast and forward their arguments. Cases 22,
                // 23, 27 and 28 take the Boolean as obj and pass it as the second argument, while
                // the others keep obj first.
                return CustomerStateHolder.a((CustomerState) obj, (CustomerMetadata.Permissions) obj2);
            case 20:
                return CustomerStateHolder.d((List) obj, (CustomerMetadata.Permissions) obj2);
            case 21:
                return CvcController.c((TextFieldState) obj, (Boolean) obj2);
            case 22: {
                boolean z3 = (Boolean) obj;
                return CvcController.e((TextFieldState) obj2, z3);
            }
            case 23: {
                boolean z4 = (Boolean) obj;
                return CvcController.b((String) obj2, z4);
            }
            case 24: {
                PendingUpdate update = (PendingUpdate) obj;
                Throwable throwable = (Throwable) obj2;
                CompletableResult ack = update.ack;
                if (throwable == null) {
                    // A null cause is replaced, so the acknowledgement always carries a non-null
                    // throwable together with the false flag.
                    throwable = new CancellationException("DataStore scope was cancelled before updateData could complete");
                }
                ack.trySend(new ChannelMessage(false, throwable));
                return Unit.INSTANCE;
            }
            case 25:
                return DefaultCardNumberController.e((List) obj, (CardBrand) obj2);
            case 26:
                return DefaultCardNumberController.k((TextFieldState) obj, (Boolean) obj2);
            case 27: {
                boolean z6 = (Boolean) obj;
                return DefaultCardNumberController.l((TextFieldState) obj2, z6);
            }
            case 28: {
                boolean z7 = (Boolean) obj;
                return DefaultCardNumberController.o((String) obj2, z7);
            }
            default:
                return DefaultEmbeddedContentHelper.j((Boolean) obj, (Boolean) obj2);
        }
    }
}
