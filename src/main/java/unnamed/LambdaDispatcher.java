/*
 * Runs one of several two-argument bodies, chosen by id, with receiver holding the one captured
 * object that body needs. The bodies fall into groups: launching view-model tasks, composing UI
 * against a ComposeScopeImpl, forwarding to static library helpers, checking a flow's emission
 * context, and finding characters or strings in text. Each case casts receiver and both arguments
 * to the types it expects, so an id paired with the wrong receiver or arguments fails with
 * ClassCastException. Any id without its own case runs the default bank-form helper.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.lifecycle.LifecycleOwner;

import com.teldaren.app.MainActivity;
import com.teldaren.app.ui.auth.AuthViewModel;
import com.teldaren.app.ui.credit.CreditViewModel;
import com.teldaren.app.ui.messages.MessagesViewModel;
import com.teldaren.app.ui.numbers.NumbersViewModel;
import com.teldaren.app.ui.settings.ContactsViewModel;
import com.callnow.me.R;
import com.stripe.android.core.model.Country;
import com.stripe.android.core.model.CountryUtils;
import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.customersheet.CustomerSheetViewModel;
import com.stripe.android.customersheet.util.CustomerSheetUtilsKt;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.model.CardBrand;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedWalletsHelper;
import com.stripe.android.paymentelement.embedded.form.EmbeddedFormInteractorFactory;
import com.stripe.android.paymentsheet.SavedPaymentMethodMutator;
import com.stripe.android.paymentsheet.model.PaymentMethodIncentive;
import com.stripe.android.paymentsheet.model.PaymentSelection;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.BankFormScreenState;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel;
import com.stripe.android.paymentsheet.ui.DefaultSelectSavedPaymentMethodsInteractor;
import com.stripe.android.paymentsheet.verticalmode.DefaultManageScreenInteractor;
import com.stripe.android.paymentsheet.verticalmode.DefaultPaymentMethodVerticalLayoutInteractor;
import com.stripe.android.paymentsheet.verticalmode.DefaultVerticalModeFormInteractor;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;
import com.stripe.android.ui.core.elements.BsbElement;
import com.stripe.android.ui.core.elements.CvcController;
import com.stripe.android.uicore.elements.PhoneNumberController;
import com.stripe.android.view.CardFormView;
import com.stripe.android.view.CardInputWidget;
import com.stripe.android.view.CardMultilineWidget;
import com.stripe.android.view.CardNumberEditText;
import com.stripe.android.view.CardWidgetViewModel;

import java.text.Collator;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Two-argument function whose body is chosen by {@code id}.
 */
public final class LambdaDispatcher implements ComposeLambda2 {

  /**
   * Selects the case that invoke runs. Values 0 to 27 have their own case; every other value falls
   * to the default.
   */
  public final int id;
  /**
   * The captured object the chosen case casts and uses, such as a view model, Context, Collator,
   * collector, char array or list of strings.
   */
  public final Object receiver;

  public LambdaDispatcher(Object receiver, int id) {
    this.id = id;
    this.receiver = receiver;
  }

  /**
   * The int that follows the view model is ignored; only vm and id are stored.
   */
  public LambdaDispatcher(ViewModelInstance vm, int unused, int id) {
    this.id = id;
    this.receiver = vm;
  }


    @Override
    public final Object invoke(Object first, Object second) {
        int id = this.id;
        // The value the composer returns when nothing has been remembered yet. Composing cases
        // compare against it to decide whether to create their click callback.
        EmptyValue empty = ComposerSentinels.EMPTY;
        // Shared by cases 24, 26 and 27. It holds the job reached by the walk in case 24, and
        // stays null in cases 26 and 27 when nothing is found.
        Object result = null;
        boolean falseValue = false;
        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        switch (id) {
            // Starts a NumbersTask with both strings on the view model's scope and returns Unit at
            // once, without waiting for the task.
            case 0: {
                NumbersViewModel model = (NumbersViewModel) receiver;
                String text = (String) first;
                String extra = (String) second;
                EditTextHelperBase.launch(ViewModelScopes.scopeOf(model), null, new NumbersTask(model, text, extra, null, null, null, 20, null), 3);
                return unit;
            }
            // Works like case 0, but starts a MessagesTask on the messages view model.
            case 1: {
                MessagesViewModel model = (MessagesViewModel) receiver;
                String text = (String) first;
                String extra = (String) second;
                EditTextHelperBase.launch(ViewModelScopes.scopeOf(model), null, new MessagesTask(model, text, extra, null, 2), 3);
                return unit;
            }
            // Calls the auth screen composable with the scope. The second argument is not used,
            // and the flags come from IntegerBoxes.updateChangedFlags(1).
            case 2: {
                AuthViewModel model = (AuthViewModel) receiver;
                ComposeScope scope = (ComposeScope) first;
                UntypedValueDecoder.authScreen(model, scope, IntegerBoxes.updateChangedFlags(1));
                return unit;
            }
            // Cases 3 to 7 cast their arguments, call the named static helper and return its
            // result unchanged.
            case 3: return BsbElement.a((BsbElement) receiver, (Boolean) first, (String) second);
            case 4: return CardFormView.b((CardFormView) receiver, (LifecycleOwner) first, (CardWidgetViewModel) second);
            case 5: return CardInputWidget.k((CardInputWidget) receiver, (LifecycleOwner) first, (CardWidgetViewModel) second);
            case 6: return CardMultilineWidget.o((CardMultilineWidget) receiver, (LifecycleOwner) first, (CardWidgetViewModel) second);
            case 7: return CardNumberEditText.d((CardNumberEditText) receiver, (LifecycleOwner) first, (CardWidgetViewModel) second);
            case 8: {
                ContactsViewModel model = (ContactsViewModel) receiver;
                ComposeScope scope = (ComposeScope) first;
                int changedFlags = (Integer) second;
                // shouldRun is true unless the two low flag bits equal 2, and bit 0 becomes
                // forceFlag. For example, flags 6 give shouldRun false and forceFlag 0, while
                // flags 5 give true and 1. shouldExecute then chooses between composing and
                // skipToGroupEnd.
                boolean shouldRun = (changedFlags & 3) != 2 ? true : falseValue;
                int forceFlag = changedFlags & 1;
                ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                if (composer.shouldExecute(forceFlag, shouldRun)) {
                    // The click callback is remembered across recompositions. It is rebuilt only
                    // when the model changed or nothing was remembered, so otherwise recomposition
                    // keeps the same callback instance.
                    boolean modelChanged = composer.changed(model);
                    Object onClick = composer.rememberedValue();
                    if (modelChanged || onClick == empty) {
                        onClick = new ViewModelCallback(model, 1);
                        composer.updateRememberedValue(onClick);
                    }
                    ButtonComposables.textButton((ComposeLambda0) onClick, null, false, null, null, null, ComposeSingletons.contactsButtonContent, composer, 805306368, 510);
                } else {
                    // Skipping keeps whatever this group composed before.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Composes one row node holding the permission-denied message, a spacer and a text
            // button whose click callback is remembered per Context.
            case 9: {
                Context context = (Context) receiver;
                ComposeScope scope = (ComposeScope) first;
                int changedFlags = (Integer) second;
                boolean shouldRun = (changedFlags & 3) != 2 ? true : falseValue;
                int forceFlag = changedFlags & 1;
                ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                if (composer.shouldExecute(forceFlag, shouldRun)) {
                    BaseModifier base = BaseModifier.INSTANCE;
                    ClickableModifier padded = androidx.compose.foundation.layout.a.m(base, 16.0F, 8.0F);
                    VerticalAlignment alignment = SharedConstants.centerVertically;
                    // Measure policy built from the start arrangement and vertical centring; it is
                    // applied to the node further down.
                    RowPolicy policy = RowPolicies.rowPolicy(ComposeSingletons.startArrangement, alignment, composer, 48);
                    // The key hash, locals and materialized modifier are gathered before the node
                    // starts, then written into it once it exists.
                    int keyHash = composer.compoundKeyHash;
                    LocalMap locals = composer.currentLocals();
                    ClickableModifier materialized = ComposeSingletons.materializeModifier(composer, padded);
                    NodeFactory factory = NodeOperations.nodeFactory;
                    // Every node step from here to composer.end(true) belongs to this node. A new
                    // node is created only while inserting; otherwise the existing one is reused.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeOperations.setMeasurePolicy, policy);
                    NodeUpdater.set(composer, NodeOperations.setLocalMap, locals);
                    KeyHashUpdater keyHashSetter = NodeOperations.setCompositeKeyHash;
                    // The key hash is written only for a new node or when it differs from the
                    // remembered value, which avoids needless node updates.
                    if (composer.inserting || !UntypedValueDecoder.objectsEqual(composer.rememberedValue(), keyHash)) {
                        Helpers.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
                    }
                    NodeUpdater.set(composer, NodeOperations.setModifier, materialized);
                    String message = ResourceTexts.stringResource(composer, R.string.contacts_permission_denied_message);
                    // Weight 1 with fill set lets the message take the width the spacer and button
                    // leave over.
                    LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                    TextStyleValue style = ((TypographyStyles) composer.consume(TypographyLocal.LOCAL)).bodyStyle;
                    // The colour comes from the current colour scheme's secondary colour and the
                    // style from bodyStyle. All other text options are passed as zeros, nulls and
                    // false.
                    TextComposables.text(message, element, ((ColorSchemeValues) composer.consume(ColorSchemeLocal.LOCAL)).secondaryColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, style,
                            composer, 0, 0, 65528);
                    SpacerComposables.spacer(composer, androidx.compose.foundation.layout.d.s(base, 8.0F));
                    boolean contextChanged = composer.changed(context);
                    Object onClick = composer.rememberedValue();
                    if (contextChanged || onClick == empty) {
                        onClick = new ContextCallback(context, 1);
                        composer.updateRememberedValue(onClick);
                    }
                    ButtonComposables.textButton((ComposeLambda0) onClick, null, false, null, null, null, PermissionContentSingletons.settingsButtonContent, composer, 805306368, 510);
                    // Closes the node opened by startReusableNode. Without it, the composer's
                    // group structure would be left unbalanced.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Composes one confirmation text around target.name. For example, the name Home gives
            // "Are you sure you want to delete Home? This action cannot be undone."
            case 10: {
                DeleteTarget target = (DeleteTarget) receiver;
                ComposeScope scope = (ComposeScope) first;
                int changedFlags = (Integer) second;
                boolean shouldRun = (changedFlags & 3) != 2 ? true : falseValue;
                int forceFlag = changedFlags & 1;
                ComposeScopeImpl composer = (ComposeScopeImpl) scope;
                if (composer.shouldExecute(forceFlag, shouldRun)) {
                    TextComposables.text(StringJoin.concat("Are you sure you want to delete ", target.name, "? This action cannot be undone."), null,
                            0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Cases 11, 13 to 18, 20, 21, 23 and 25 forward to library helpers in the same way and
            // return whatever those helpers return.
            case 11: return CountryUtils.b((Collator) receiver, (Country) first, (Country) second);
            // Works like case 2, but for the credit screen.
            case 12: {
                CreditViewModel model = (CreditViewModel) receiver;
                ComposeScope scope = (ComposeScope) first;
                CreditComposables.creditScreen(model, scope, IntegerBoxes.updateChangedFlags(1));
                return unit;
            }
            case 13: return CustomerSheetUtilsKt.a((PaymentMethod) receiver, (PaymentMethod) first, (PaymentMethod) second);
            case 14: return CustomerSheetViewModel.p((CustomerSheetViewModel) receiver, (ResolvableString) first, (Boolean) second);
            case 15: return CvcController.j((CvcController) receiver, (CardBrand) first, (String) second);
            case 16: return DefaultEmbeddedWalletsHelper.b((PaymentMethodMetadata) receiver, (Boolean) first, (String) second);
            case 17: return DefaultManageScreenInteractor.a((DefaultManageScreenInteractor) receiver, (List) first, (String) second);
            case 18: return DefaultPaymentMethodVerticalLayoutInteractor.a((DefaultPaymentMethodVerticalLayoutInteractor) receiver,
                    (List) first, (PaymentMethod) second);
            case 19: return ((DefaultSelectSavedPaymentMethodsInteractor.Companion) null)
                    .c((BaseSheetViewModel) receiver, (PaymentSelection) first, (Boolean) second);
            case 20: return DefaultVerticalModeFormInteractor.a((DefaultVerticalModeFormInteractor) receiver, (Boolean) first,
                    (PaymentMethodIncentive) second);
            case 21: return EmbeddedFormInteractorFactory.d((EmbeddedFormInteractorFactory) receiver, (ResolvableString) first,
                    (Boolean) second);
            // Returns the result of MainActivity.mainContent for the given scope and boxed flags.
            case 22: return MainActivity.mainContent((MainActivity) receiver, (ComposeScope) first, (Integer) second);
            case 23: return PhoneNumberController.g((PhoneNumberController) receiver, (String) first, (Integer) second);
            // Fold step over the emitting coroutine's context elements. count grows for each
            // element identical to the one in the collector's collectContext, and becomes
            // Integer.MIN_VALUE on any mismatch, so a few later increments still leave it
            // negative.
            case 24: {
                ContextCheckingCollector collector = (ContextCheckingCollector) receiver;
                int count = (Integer) first;
                ContextElement element = (ContextElement) second;
                ContextKey key = element.getKey();
                ContextElement collectElement = collector.collectContext.get(key);
                // The job element is compared more loosely than the others. The emitting job may
                // sit inside scoped coroutines under the collecting job, so it passes if walking
                // up its parents reaches collectJob.
                if (key == SharedConstants.jobKey) {
                    CoroutineJob collectJob = (CoroutineJob) collectElement;
                    CoroutineJob job = (CoroutineJob) element;
                    // Walks up through scoped coroutines to the first job that is not one
                    while (job != null) {
                        // Ends the walk as soon as the collecting job itself is reached, even if
                        // that job is scoped.
                        if (job == collectJob || !(job instanceof ScopedCoroutine)) {
                            result = job;
                            break;
                        }
                        ScopedCoroutine scoped = (ScopedCoroutine) job;
                        // The parent handle is read with a volatile Unsafe load at
                        // JobCore.parentHandleOffset. A scoped coroutine with no handle ends the
                        // walk and leaves result null.
                        ParentHandle handle = (ParentHandle) UnsafeAccess.unsafe.getObjectVolatile(scoped, JobCore.parentHandleOffset);
                        if (handle != null) {
                            job = handle.getParent();
                            continue;
                        }
                        job = null;
                    }
                    // Emission from any other coroutine throws the IllegalStateException below.
                    // When both the walk result and collectJob are null, the check passes.
                    if (result != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + result + ", expected child of " + collectJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString());
                    }
                    // The job element counts as a match only when collectContext has its own job;
                    // without one, count is left as it is.
                    if (collectJob != null) {
                        count++;
                    }
                } else if (element != collectElement) {
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return count;
            }
            case 25: return SavedPaymentMethodMutator.b((SavedPaymentMethodMutator) receiver, (Boolean) first, (List) second);
            // Finds the first position at or after startIndex that holds any char from the array.
            // For example, chars ',' and ';' searched in "a;b" from 0 give the pair (1, 1); no hit
            // gives null.
            case 26: {
                char[] chars = (char[]) receiver;
                CharSequence sequence = (CharSequence) first;
                int startIndex = (Integer) second;
                int index = TextSearch.indexOfAny(sequence, chars, startIndex, false);
                if (index >= 0) {
                    Integer position = index;
                    Integer length = 1;
                    // The pair is the position and the match length, and the length is always 1
                    // for a single character.
                    result = new ValuePair(position, length);
                }
                return result;
            }
            // Finds the earliest position at or after startIndex where any string in the list
            // begins. It returns a pair of that position and the matched string's length, or null.
            case 27: {
                List strings = (List) receiver;
                CharSequence sequence = (CharSequence) first;
                int startIndex = (Integer) second;
                Collection collection = (Collection) strings;
                ValuePair match;
                search: {
                    // A one-element list goes straight to TextSearch.indexOf, and its startIndex
                    // is passed on without clamping.
                    if (collection.size() == 1) {
                        String single = (String) CollectionUtils.single((Iterable) collection);
                        int index = TextSearch.indexOf(sequence, single, startIndex, false, 4);
                        if (index >= 0) {
                            Integer position = index;
                            match = new ValuePair(position, single);
                        } else {
                            match = null;
                        }
                    } else {
                        // With any other list size, startIndex is clamped to 0 and each position
                        // up to the range's last is tried in order. An empty list therefore finds
                        // nothing and yields null.
                        StepProgression range = new StepRange(startIndex = startIndex < 0 ? 0 : startIndex, sequence.length(), 1);
                        boolean isString = sequence instanceof String;
                        int step = range.step;
                        int last = range.last;
                        if (isString) {
                            // An empty range skips the scan and gives null.
                            if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                                while (true) {
                                    // At each position the strings are tried in list order, and
                                    // the first one that matches there wins, even if a later one
                                    // is longer. For example, "xab" with the list "a", "ab" yields
                                    // "a" at position 1.
                                    Iterator iterator = ((Iterable) collection).iterator();
                                    Object candidate;
                                    String text;
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                        text = (String) candidate;
                                    } while (!text.regionMatches(0, (String) sequence, startIndex, text.length()));
                                    String found = (String) candidate;
                                    if (found != null) {
                                        Integer position = startIndex;
                                        match = new ValuePair(position, found);
                                        break search;
                                    }
                                    // The range's last position is still tried before the loop
                                    // stops.
                                    if (startIndex == last) {
                                        break;
                                    }
                                    startIndex += step;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        } else if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                            while (true) {
                                Iterator iterator = ((Iterable) collection).iterator();
                                Object candidate;
                                String text;
                                do {
                                    if (!iterator.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = iterator.next();
                                    text = (String) candidate;
                                } while (!TextSearch.regionMatches(text, 0, sequence, startIndex, text.length(), false));
                                String found = (String) candidate;
                                if (found != null) {
                                    Integer position = startIndex;
                                    match = new ValuePair(position, found);
                                    break search;
                                }
                                if (startIndex == last) {
                                    break;
                                }
                                startIndex += step;
                            }
                            match = null;
                        } else {
                            match = null;
                        }
                    }
                }
                // Turns the (position, string) match into (position, length); for example, (1,
                // "ab") becomes (1, 2).
                if (match != null) {
                    Object position = match.first;
                    Integer length = ((String) match.second).length();
                    result = new ValuePair(position, length);
                }
                return result;
            }
            // Any id without its own case, negative ones included, forwards to the bank account
            // form helper.
            default:
                return USBankAccountFormViewModel.h((USBankAccountFormViewModel) receiver, (BankFormScreenState) first, (Boolean) second);

        }
    }
}
