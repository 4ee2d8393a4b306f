/*
 * Packs many unrelated one-argument callbacks into one Function1: each instance keeps two captured
 * objects and a case index, and invoke(input) runs the branch for that index with arg0, arg1 and
 * input cast to the types that branch expects. Most branches hand the three values to a static
 * helper and return its result. The others work inline: they register a new-intent listener, write
 * contact rows with prepared SQL statements, post a delayed handler task, build a WebView,
 * describe a key/value structure or map a selected label to a section. Branches with no result
 * return Unit.INSTANCE, and any throwable passes on unchanged through rethrow.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.stripe.android.core.model.Country;
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetInstantDebitsResult;
import com.stripe.android.financialconnections.lite.FinancialConnectionsLiteViewModel;
import com.stripe.android.financialconnections.lite.network.FinancialConnectionsLiteRequestExecutor;
import com.stripe.android.googlepaylauncher.GooglePayEnvironment;
import com.stripe.android.googlepaylauncher.GooglePayLauncher;
import com.stripe.android.googlepaylauncher.GooglePayLauncherKt;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.model.StripeIntent;
import com.stripe.android.paymentelement.confirmation.ConfirmationDefinition;
import com.stripe.android.paymentelement.confirmation.ConfirmationMediator;
import com.stripe.android.paymentelement.confirmation.cvc.CvcRecollectionConfirmationDefinition;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedContentHelper;
import com.stripe.android.payments.DefaultReturnUrl;
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountViewModel;
import com.stripe.android.payments.core.injection.NextActionHandlerModule;
import com.stripe.android.paymentsheet.FormHelper;
import com.stripe.android.paymentsheet.forms.FormFieldValues;
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionData;
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionLauncher;
import com.stripe.android.paymentsheet.ui.AddPaymentMethodInteractor;
import com.stripe.android.paymentsheet.ui.AddPaymentMethodKt;
import com.stripe.android.uicore.elements.CheckboxElementUIKt;
import com.stripe.android.uicore.elements.DropdownFieldController;
import com.stripe.android.uicore.elements.DropdownFieldUIKt;
import com.stripe.android.uicore.navigation.KeyboardControllerKt;
import com.stripe.android.uicore.text.AutofillModifierKt;
import com.stripe.android.uicore.text.HtmlKt;
import com.stripe.android.view.AuthActivityStarterHost;
import com.stripe.android.view.CountryTextInputLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.android.HandlerContext;

public final class MultiCaseAction1 implements Function1 {
    /**
     * Captured first value, whose type depends on caseIndex, e.g. a SessionStore for cases 6 and 7
     * or the SQL text for case 8.
     */
    public final Object arg0;
    /**
     * Fixed at construction, so an instance always takes the same branch; any value other than 0
     * to 28 reaches the default branch.
     */
    public final int caseIndex;
    /**
     * Captured second value, e.g. the contact list in case 6 or the values to bind in case 8.
     */
    public final Object arg1;

    /**
     * Nothing is checked here; a wrongly typed argument shows up only when invoke casts it, as a
     * ClassCastException.
     */
    public MultiCaseAction1(int caseIndex, Object arg0, Object arg1) {
        this.caseIndex = caseIndex;
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    @Override
    public final Object invoke(Object input) {
        // The try lets checked exceptions from the called code leave invoke, whose signature
        // declares none.
        try {
            Unit unit = Unit.INSTANCE;
            switch(caseIndex) {
                case 0: {
                    return AddPaymentMethodKt.b(((AddPaymentMethodInteractor)arg0), ((ReadableValue)arg1), ((FormFieldValues)input));
                }
                case 1: {
                    // Case 1 keeps state in step with the activity's intents: a listener is added
                    // for new intents and then run once with the current intent.
                    ComponentActivity activity = ((ComponentActivity)arg0);
                    MutableState state = ((MutableState)arg1);
                    ((CoroutineScopeHolder)input).getClass();
                    IntentConsumer listener = new IntentConsumer(state, 4);
                    // With a null activity no listener is registered and no intent is delivered,
                    // yet a registration holding null is still returned.
                    if(activity != null) {
                        activity.addOnNewIntentListener(listener);
                    }

                    if(activity != null) {
                        Intent intent = activity.getIntent();
                        if(intent != null) {
                            // Delivering the current intent right away covers the intent the
                            // activity already holds, which a new-intent listener alone would not
                            // receive.
                            listener.accept(intent);
                        }
                    }

                    // The registration holds the activity and the same listener instance that was
                    // added.
                    return new IntentRegistration(2, activity, listener);
                }
                case 2: {
                    return AutofillModifierKt.a(((AutofillNode)arg0), ((AutofillHint)arg1), ((AutofillScope)input));
                }
                case 3: {
                    return CheckboxElementUIKt.a(((String)arg0), ((String)arg1), ((CheckboxState)input));
                }
                case 4: {
                    return CollectBankAccountViewModel.b(((CollectBankAccountViewModel)arg0), ((FinancialConnectionsSheetInstantDebitsResult.Completed)arg1), ((StripeIntent)input));
                }
                case 5: {
                    return ConfirmationMediator.b(((ConfirmationMediator)arg0), ((Function1)arg1), ((Parcelable)input));
                }
                case 6: {
                    // Case 6 writes a whole contact list through one prepared statement; a null
                    // list writes nothing and still returns Unit.
                    SqlConnection connection = ((SqlConnection)input);
                    List contacts = ((List)arg1);
                    SessionStore store = ((SessionStore)arg0);
                    connection.getClass();
                    KeysetManager adapter = store.contactAdapter;
                    Iterable items = ((Iterable)contacts);
                    if(items != null) {
                        // INSERT OR REPLACE replaces an existing row that conflicts on a unique
                        // key instead of failing; the adapter must bind all twelve placeholders in
                        // the listed column order.
                        SqlStatement statement = connection.prepare("INSERT OR REPLACE INTO `contacts` (`id`,`name`,`phoneNumber`,`email`,`notes`,`phoneNumbers`,`internalUser`,`createdAt`,`updatedAt`,`avatarUrl`,`externalId`,`syncStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)");
                        try {
                            Iterator iterator = items.iterator();
                            while(iterator.hasNext()) {
                                Object item = iterator.next();
                                // Null entries are skipped, so a list [a, null, b] writes two
                                // rows.
                                if(item != null) {
                                    adapter.bind(statement, item);
                                    // reset after each step lets the same statement run again for
                                    // the next contact.
                                    statement.step();
                                    statement.reset();
                                }
                            }
                        }
                        catch(Throwable error) {
                            try {
                                throw error;
                            }
                            catch(Throwable rethrown) {
                                CloseHelper.closeWithCause(statement, error);
                                throw rethrown;
                            }
                        }

                        // Reached only after every row was written; the statement is closed with
                        // no cause.
                        CloseHelper.closeWithCause(statement, null);
                    }

                    return unit;
                }
                case 7: {
                    // Case 7 writes one contact with the same upsert; no reset is needed because
                    // the statement runs once and is then closed.
                    SqlConnection connection = ((SqlConnection)input);
                    SessionStore store = ((SessionStore)arg0);
                    ContactRecord contact = ((ContactRecord)arg1);
                    connection.getClass();
                    KeysetManager adapter = store.contactAdapter;
                    SqlStatement statement = connection.prepare("INSERT OR REPLACE INTO `contacts` (`id`,`name`,`phoneNumber`,`email`,`notes`,`phoneNumbers`,`internalUser`,`createdAt`,`updatedAt`,`avatarUrl`,`externalId`,`syncStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)");
                    try {
                        adapter.bind(statement, contact);
                        statement.step();
                    }
                    catch(Throwable error) {
                        try {
                            throw error;
                        }
                        catch(Throwable rethrown) {
                            CloseHelper.closeWithCause(statement, error);
                            throw rethrown;
                        }
                    }

                    CloseHelper.closeWithCause(statement, null);
                    return unit;
                }
                case 8: {
                    // Case 8 runs the SQL from arg0 with the strings in arg1 as its parameters.
                    String sql = ((String)arg0);
                    List values = ((List)arg1);
                    ((SqlConnection)input).getClass();
                    SqlStatement statement = ((SqlConnection)input).prepare(sql);
                    try {
                        // Bind positions start at 1 because SQLite parameters are 1-based; values
                        // ["x", "y"] bind to positions 1 and 2.
                        int position = 1;
                        Iterator iterator = values.iterator();
                        while(iterator.hasNext()) {
                            Object value = iterator.next();
                            // Each value is cast to String, so a non-string value throws
                            // ClassCastException before step runs.
                            statement.bindText(position, ((String)value));
                            ++position;
                        }

                        statement.step();
                    }
                    finally {
                        // finally closes the statement whether binding and step succeed or fail.
                        statement.close();
                    }

                    return unit;
                }
                case 9: {
                    return CountryTextInputLayout.t(((Context)arg0), ((CountryTextInputLayout)arg1), ((ViewGroup)input));
                }
                case 10: {
                    return CountryTextInputLayout.r(((CountryTextInputLayout)arg0), ((String)arg1), ((Country)input));
                }
                case 11: {
                    return CvcRecollectionConfirmationDefinition.a(((CvcRecollectionLauncher)arg0), ((ConfirmationDefinition.Parameters)arg1), ((CvcRecollectionData)input));
                }
                case 12: {
                    return DefaultEmbeddedContentHelper.b(((DefaultEmbeddedContentHelper)arg0), ((FormHelper)arg1), ((String)input));
                }
                case 13: {
                    return DefaultEmbeddedContentHelper.i(((DefaultEmbeddedContentHelper)arg0), ((PaymentMethodMetadata)arg1), ((String)input));
                }
                case 14: {
                    // Case 14 calls action once per character of the dialer text: text "123" gives
                    // three calls, an empty text none.
                    ClickAction action = ((ClickAction)arg1);
                    OffsetMath offset = ((OffsetMath)input);
                    int length = ((DialerState)arg0).text.length();
                    int index;
                    for(index = 0; index < length; ++index) {
                        action.invoke();
                    }

                    return unit;
                }
                case 15: {
                    return DropdownFieldUIKt.a(((DropdownFieldController)arg0), ((ReadableValue)arg1), ((Integer)input));
                }
                case 16: {
                    return FinancialConnectionsLiteRequestExecutor.a(((FinancialConnectionsLiteRequestExecutor)arg0), ((DescriptorHolder)arg1), ((String)input));
                }
                case 17: {
                    return FinancialConnectionsLiteViewModel.a(((String)arg0), ((FinancialConnectionsLiteViewModel)arg1), ((FinancialConnectionsLiteViewModel.State)input));
                }
                case 18: {
                    return GooglePayLauncher.b(((ComponentActivity)arg0), ((GooglePayLauncher.Config)arg1), ((GooglePayEnvironment)input));
                }
                case 19: {
                    return GooglePayLauncher.c(((Fragment)arg0), ((GooglePayLauncher.Config)arg1), ((GooglePayEnvironment)input));
                }
                case 20: {
                    return GooglePayLauncherKt.a(((Context)arg0), ((GooglePayLauncher.Config)arg1), ((GooglePayEnvironment)input));
                }
                case 21: {
                    return GooglePayPaymentMethodLauncher.a(((Context)arg0), ((GooglePayPaymentMethodLauncher.Config)arg1), ((GooglePayEnvironment)input));
                }
                case 22: {
                    // Case 22 posts a RetryRunnable to run after the configured timeout, then
                    // stores a task for the input string and refreshes the holder.
                    HandlerHolder holder = ((HandlerHolder)arg0);
                    TimeoutConfig config = ((TimeoutConfig)arg1);
                    ((String)input).getClass();
                    long timeout = config.timeout;
                    Handler handler = ((Handler)holder.handler);
                    // Durations.toMillis converts the stored timeout to the milliseconds that
                    // postDelayed expects.
                    handler.postDelayed(new RetryRunnable(holder, 27), Durations.toMillis(timeout));
                    // The task is replaced on every call, so the holder keeps only the latest
                    // input string.
                    holder.task = new HandlerTask(handler, ((String)input));
                    holder.refresh();
                    return unit;
                }
                case 23: {
                    return HandlerContext.b0(((HandlerContext)arg0), ((ContinuationJob)arg1), ((Throwable)input));
                }
                case 24: {
                    return HtmlKt.h(((Function1)arg0), ((TextInput)arg1), ((Integer)input));
                }
                case 25: {
                    // Case 25 builds a WebView that shows the html from arg1, using the captured
                    // activity as its context and falling back to input when the activity is null.
                    Context context = ((Activity)arg0);
                    String html = ((String)arg1);
                    ((Context)input).getClass();
                    if(context == null) {
                        context = ((Context)input);
                    }

                    WebView view = new WebView(context);
                    // JavaScript is enabled and a JsBridge is exposed to page scripts under the
                    // name Android, so the page can call into it.
                    view.getSettings().setJavaScriptEnabled(true);
                    view.addJavascriptInterface(new JsBridge(context, view, html), "Android");
                    view.setVerticalScrollBarEnabled(false);
                    view.setHorizontalScrollBarEnabled(false);
                    view.setOnTouchListener(new TouchHandler(new FloatRef(), 2));
                    view.setWebViewClient(new ClientWebViewClient());
                    view.setWebChromeClient(new WebChromeClient());
                    // A null base URL with text/html and UTF-8 loads the string itself as the page
                    // content.
                    view.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
                    return view;
                }
                case 26: {
                    return KeyboardControllerKt.b(((View)arg0), ((MutableState)arg1), ((CoroutineScopeHolder)input));
                }
                case 27: {
                    // Case 27 declares two elements in order, key then value, taking their
                    // descriptors from arg0 and arg1.
                    DescribedDeserializer keyDeserializer = ((DescriptorHolder)arg0);
                    DescribedDeserializer valueDeserializer = ((DescriptorHolder)arg1);
                    ((StructEncoder)input).getClass();
                    StructEncoder.addElement(((StructEncoder)input), "key", keyDeserializer.getDescriptor());
                    StructEncoder.addElement(((StructEncoder)input), "value", valueDeserializer.getDescriptor());
                    return unit;
                }
                case 28: {
                    return ((NextActionHandlerModule.Companion) null).a(((TokenSupplier)arg0), ((DefaultReturnUrl)arg1), ((AuthActivityStarterHost)input));
                }
                default: {  // 29
                    // Any caseIndex not handled above lands here: input is an index into the
                    // labels taken from the first part of each Pair in arg0.
                    Object items = ((List)arg0);
                    MutableState state = ((MutableState)arg1);
                    int index = (Integer)input;
                    ArrayList labels = new ArrayList(IterableUtils.sizeOrDefault(((Iterable)items), 10));
                    Iterator iterator = ((Iterable)items).iterator();
                    while(iterator.hasNext()) {
                        Object item = iterator.next();
                        labels.add((String)((Pair)item).first);
                    }

                    // getOrNull gives null for an out-of-range index, which leaves state
                    // unchanged.
                    Object selected = CollectionUtilsKt.getOrNull(index, labels);
                    if(selected != null) {
                        // Some labels map to sections under other names (Numbers to Browse, Plan
                        // to Pricing), and an unknown label changes nothing; e.g. pairs [("City",
                        // ..), ("Plan", ..)] with index 1 set Section.Pricing.
                        switch(((String)selected)) {
                            case "Numbers": {
                                state.setValue(Section.Browse);
                                break;
                            }
                            case "City": {
                                state.setValue(Section.City);
                                break;
                            }
                            case "Plan": {
                                state.setValue(Section.Pricing);
                                break;
                            }
                            case "State": {
                                state.setValue(Section.State);
                                break;
                            }
                            case "Country": {
                                state.setValue(Section.Country);
                                break;
                            }
                            default: {
                                break;
                            }
                        }
                    }

                    return unit;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions of the called code without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original throwable propagates
        // unwrapped; the RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
