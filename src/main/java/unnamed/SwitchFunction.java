/*
 * One Function1 class stands in for many single-argument callbacks: the constructor stores a
 * target object and a kind, and invoke switches on kind, casting target and the argument to the
 * types that case expects. Many cases forward to a static helper on an imported class; others
 * update view models, read contact rows from a database, close a session, or build text for
 * collection and map entries. Anything thrown inside invoke is rethrown unchanged, checked
 * exceptions included.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

import com.teldaren.app.data.models.ContactInternalUser;
import com.teldaren.app.service.CallManager;
import com.teldaren.app.ui.auth.AuthViewModel;
import com.teldaren.app.ui.calls.ContactsViewModel;
import com.teldaren.app.ui.dialer.DialerViewModel;
import com.teldaren.app.ui.messages.MessagesViewModel;
import com.stripe.android.core.model.CountryCode;
import com.stripe.android.financialconnections.model.FinancialConnectionsSession;
import com.stripe.android.link.ui.verification.VerificationViewState;
import com.stripe.android.link.verification.DefaultLinkInlineInteractor;
import com.stripe.android.lpmfoundations.luxe.SupportedPaymentMethod;
import com.stripe.android.model.CardBrand;
import com.stripe.android.model.StripeIntent;
import com.stripe.android.paymentelement.embedded.manage.DefaultEmbeddedUpdateScreenInteractorFactory;
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountViewModel;
import com.stripe.android.paymentsheet.addresselement.AutocompleteViewModel;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationActivity;
import com.stripe.android.paymentsheet.ui.AddPaymentMethodInteractor;
import com.stripe.android.paymentsheet.ui.AddPaymentMethodKt;
import com.stripe.android.paymentsheet.ui.BaseSheetActivity;
import com.stripe.android.paymentsheet.ui.CardBrandChoice;
import com.stripe.android.paymentsheet.ui.CardBrandDropdownKt;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;
import com.stripe.android.ui.core.elements.BlikElement;
import com.stripe.android.ui.core.elements.BsbElement;
import com.stripe.android.ui.core.elements.CardBillingAddressElement;
import com.stripe.android.uicore.elements.AddressElement;
import com.stripe.android.uicore.elements.CheckboxFieldController;
import com.stripe.android.uicore.elements.CheckboxFieldElement;
import com.stripe.android.uicore.forms.FormFieldEntry;
import com.stripe.android.uicore.text.AutofillModifierKt;
import com.stripe.android.view.BecsDebitBanks;
import com.stripe.android.view.BecsDebitWidget;
import com.stripe.android.view.CardFormView;
import com.telnyx.webrtc.sdk.stats.CallQualityMetrics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class SwitchFunction implements Function1 {
    /**
     * Selects the branch in invoke; values 0 through 28 each have their own case, and any other
     * value takes the default branch.
     */
    public final int kind;
    /**
     * Captured object whose expected type depends on kind; a mismatch fails with
     * ClassCastException when invoke casts it.
     */
    public final Object target;

    /**
     * Argument order is target then kind, the reverse of the field order.
     */
    public SwitchFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object object) {
        // The try covers every case, so anything thrown reaches rethrow.
        try {
            switch (this.kind) {
                // Any kind outside 0-28 lands here, with target cast to Throwable.
                default: {
                    return DefaultLinkInlineInteractor.h((Throwable)this.target, (VerificationViewState)object);
                }
                // Cases 4, 5, 10-17, 19-25 and 28 only pass the cast target and argument to a
                // static method and return its result.
                case 28: {
                    return DefaultEmbeddedUpdateScreenInteractorFactory.a((DefaultEmbeddedUpdateScreenInteractorFactory)this.target, (CardBrand)object);
                }
                case 27: {
                    // target is the holder and the argument an optional Throwable: a non-null
                    // error is offered as a FailedState, then the session is closed only if
                    // sessionState has moved past UNINITIALIZED, so getValue never runs on an
                    // unset state.
                    DataStoreHolder dataStoreHolder = (DataStoreHolder)this.target;
                    Throwable throwable = (Throwable)object;
                    if (throwable != null) {
                        dataStoreHolder.errorState.offer(new FailedState(throwable));
                    }
                    if (dataStoreHolder.sessionState.rawValue != SharedDefaults.UNINITIALIZED) {
                        Session session = (Session)dataStoreHolder.sessionState.getValue();
                        session.close();
                    }
                    return UnitValue.INSTANCE;
                }
                case 26: {
                    // target supplies the JSON adapters and the argument is the database; the
                    // result is an ArrayList in query order, empty when there are no rows.
                    DatabaseContactRepository databaseContactRepository = (DatabaseContactRepository)this.target;
                    SqlDatabase sqlDatabase = (SqlDatabase)object;
                    SqlCursor sqlCursor = sqlDatabase.query("SELECT * FROM contacts ORDER BY name ASC");
                    try {
                        // Column indexes are looked up once, before the row loop.
                        int idIndex = NodeUtils.getColumnIndex(sqlCursor, "id");
                        int nameIndex = NodeUtils.getColumnIndex(sqlCursor, "name");
                        int phoneNumberIndex = NodeUtils.getColumnIndex(sqlCursor, "phoneNumber");
                        int emailIndex = NodeUtils.getColumnIndex(sqlCursor, "email");
                        int notesIndex = NodeUtils.getColumnIndex(sqlCursor, "notes");
                        int phoneNumbersIndex = NodeUtils.getColumnIndex(sqlCursor, "phoneNumbers");
                        int internalUserIndex = NodeUtils.getColumnIndex(sqlCursor, "internalUser");
                        int createdAtIndex = NodeUtils.getColumnIndex(sqlCursor, "createdAt");
                        int updatedAtIndex = NodeUtils.getColumnIndex(sqlCursor, "updatedAt");
                        int avatarUrlIndex = NodeUtils.getColumnIndex(sqlCursor, "avatarUrl");
                        int externalIdIndex = NodeUtils.getColumnIndex(sqlCursor, "externalId");
                        int syncStatusIndex = NodeUtils.getColumnIndex(sqlCursor, "syncStatus");
                        ArrayList<ContactRecord> arrayList = new ArrayList<ContactRecord>();
                        while (sqlCursor.moveToNext()) {
                            String id = sqlCursor.getString(idIndex);
                            String name = sqlCursor.getString(nameIndex);
                            String phoneNumber = sqlCursor.getString(phoneNumberIndex);
                            // Only email, notes, internalUser, createdAt, updatedAt, avatarUrl and
                            // externalId are checked with isNull; the other columns are read
                            // directly.
                            String email = sqlCursor.isNull(emailIndex) ? null : sqlCursor.getString(emailIndex);
                            String notes = sqlCursor.isNull(notesIndex) ? null : sqlCursor.getString(notesIndex);
                            String phoneNumbersJson = sqlCursor.getString(phoneNumbersIndex);
                            JsonAdapters jsonAdapters = databaseContactRepository.adapters;
                            EmptyListImpl emptyList = EmptyListImpl.INSTANCE;
                            List phoneNumbers;
                            // phoneNumbers falls back to EmptyListImpl.INSTANCE for a null or
                            // empty column, a parse returning null, or any parse exception; an
                            // empty string column therefore yields the empty list without parsing.
                            if (phoneNumbersJson != null && phoneNumbersJson.length() != 0) {
                                try {
                                    phoneNumbers = (List)jsonAdapters.listAdapter.fromJson(phoneNumbersJson);
                                    if (phoneNumbers == null) {
                                        phoneNumbers = emptyList;
                                    }
                                }
                                catch (Exception exception) {
                                    phoneNumbers = emptyList;
                                }
                            } else {
                                phoneNumbers = emptyList;
                            }
                            String internalUserJson = sqlCursor.isNull(internalUserIndex) ? null : sqlCursor.getString(internalUserIndex);
                            jsonAdapters = databaseContactRepository.adapters;
                            ContactInternalUser internalUser;
                            // internalUser follows the same rule but falls back to null.
                            if (internalUserJson == null || internalUserJson.length() == 0) {
                                internalUser = null;
                            } else {
                                try {
                                    internalUser = (ContactInternalUser)jsonAdapters.userAdapter.fromJson(internalUserJson);
                                }
                                catch (Exception exception) {
                                    internalUser = null;
                                }
                            }
                            String createdAt = sqlCursor.isNull(createdAtIndex) ? null : sqlCursor.getString(createdAtIndex);
                            String updatedAt = sqlCursor.isNull(updatedAtIndex) ? null : sqlCursor.getString(updatedAtIndex);
                            String avatarUrl = sqlCursor.isNull(avatarUrlIndex) ? null : sqlCursor.getString(avatarUrlIndex);
                            String externalId = sqlCursor.isNull(externalIdIndex) ? null : sqlCursor.getString(externalIdIndex);
                            String syncStatus = sqlCursor.getString(syncStatusIndex);
                            arrayList.add(new ContactRecord(id, name, phoneNumber, email, notes, phoneNumbers, internalUser, createdAt, updatedAt, avatarUrl, externalId, syncStatus));
                        }
                        return arrayList;
                    }
                    finally {
                        // The cursor is closed whether the loop finishes or a row throws.
                        sqlCursor.close();
                    }
                }
                case 25: {
                    return CollectBankAccountViewModel.a((FinancialConnectionsSession)this.target, (StripeIntent)object);
                }
                case 24: {
                    return CheckboxFieldElement.a((CheckboxFieldElement)this.target, (Boolean)object);
                }
                case 23: {
                    return CheckboxFieldController.a((CheckboxFieldController)this.target, (Boolean)object);
                }
                case 22: {
                    return ChallengeFragment.i((ImageView)this.target, (Bitmap)object);
                }
                case 21: {
                    return CardFormView.g((CardFormView)this.target, (CountryCode)object);
                }
                case 20: {
                    return CardBrandDropdownKt.c((CardBrandChoice)this.target, (CardBrandHolder)object);
                }
                case 19: {
                    return CardBillingAddressElement.h((CardBillingAddressElement)this.target, (String)object);
                }
                case 18: {
                    NativePass nativePass = (NativePass)this.target;
                    String value = (String)object;
                    // The string goes in as the first argument, with null for the other four.
                    nativePass.invoke(value, null, null, null, null);
                    return UnitValue.INSTANCE;
                }
                case 17: {
                    return CallManager.onCallQualityChanged((CallManager)this.target, (CallQualityMetrics)object);
                }
                case 16: {
                    return BsbElement.b((BsbElement)this.target, (String)object);
                }
                case 15: {
                    return BlikElement.b((BlikElement)this.target, (FormFieldEntry)object);
                }
                case 14: {
                    return BecsDebitWidget.b((BecsDebitWidget)this.target, (BecsDebitBanks.Bank)object);
                }
                case 13: {
                    return BaseSheetActivity.f((BaseSheetActivity)this.target, (BackCallback)object);
                }
                case 12: {
                    return BacsMandateConfirmationActivity.h((BacsMandateConfirmationActivity)this.target, (BackCallback)object);
                }
                case 11: {
                    return AutofillModifierKt.b((AutofillEntry)this.target, (LayoutInfo)object);
                }
                case 10: {
                    return AutocompleteViewModel.a((AutocompleteViewModel)this.target, (String)object);
                }
                case 9: {
                    AuthViewModel authViewModel = (AuthViewModel)this.target;
                    String token = (String)object;
                    Log.d("AuthVM", "FCM fallback token received");
                    // Logs receipt, then launches a SuspendTask holding the view model and token
                    // in the view model's scope.
                    CoroutineLauncher.launch(ViewModelScopes.scopeOf(authViewModel), null, new SuspendTask(authViewModel, token, null, 12), 3);
                    return UnitValue.INSTANCE;
                }
                case 8: {
                    DialerViewModel dialerViewModel = (DialerViewModel)this.target;
                    // Addresses already starting with "sip:" or "gencred" are dialled unchanged,
                    // anything else gets the prefix, so "1001" becomes "sip:1001".
                    String address = (String)object;
                    // Prefix plain addresses with the SIP scheme
                    DialerViewModel.dialWithDefaults(dialerViewModel, !StringUtils.startsWith(address, "sip:", false) && !StringUtils.startsWith(address, "gencred", true) ? "sip:".concat(address) : address, null, null, 30);
                    return UnitValue.INSTANCE;
                }
                case 7: {
                    ContactsViewModel contactsViewModel = (ContactsViewModel)this.target;
                    String query = (String)object;
                    StateStore stateStore = contactsViewModel.searchQuery;
                    // The query is written straight into the searchQuery store; no filtering
                    // happens here.
                    stateStore.updateState(null, query);
                    return UnitValue.INSTANCE;
                }
                case 6: {
                    MessagesViewModel messagesViewModel = (MessagesViewModel)this.target;
                    Boolean flag = (Boolean)object;
                    MessagesViewModel.updateFlag(messagesViewModel, flag, 1);
                    return UnitValue.INSTANCE;
                }
                case 5: {
                    return AddressElement.f((AddressElement)this.target, (String)object);
                }
                case 4: {
                    return AddPaymentMethodKt.d((AddPaymentMethodInteractor)this.target, (SupportedPaymentMethod)object);
                }
                case 3: {
                    ListStateHandle listStateHandle = (ListStateHandle)this.target;
                    // Keeps only the low 32 bits of the packed value: a packedValue of
                    // 0x0000006400000032 gives 0x32, which is 50, and that is passed to onIndex.
                    int height = (int)(((PackedSize)object).packedValue & 0xFFFFFFFFL);
                    ((ScrollListState)listStateHandle).onIndex(height);
                    return UnitValue.INSTANCE;
                }
                case 2: {
                    MapBase map = (MapBase)this.target;
                    Map.Entry entry = (Map.Entry)object;
                    Object key = entry.getKey();
                    // A key or value that is the map itself prints as "(this Map)", so a map
                    // containing itself does not convert itself into text again; other entries
                    // print as key=value.
                    String keyText = key == map ? "(this Map)" : String.valueOf(key);
                    Object value = entry.getValue();
                    String valueText = value == map ? "(this Map)" : String.valueOf(value);
                    return keyText + '=' + valueText;
                }
                case 1: {
                    ItemCollector itemCollector = (ItemCollector)this.target;
                    Item item = (Item)object;
                    // The item is collected under the first entry of itemCollector.names.
                    itemCollector.collect(item, (String)CollectionHelpers.first(itemCollector.names));
                    return UnitValue.INSTANCE;
                }
                // Case 0 has no body and falls through to the statement after the switch, the only
                // case that reaches it.
                case 0: 
            }
            // Same self-reference guard as case 2, for a collection element.
            return object == (CollectionBase)this.target ? "(this Collection)" : String.valueOf(object);
        }
        catch (Throwable throwable) {
            // Writing throw before the call tells the compiler this path ends; rethrow itself
            // throws the original object.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable, checked or
        // not, leaves invoke unchanged without a throws clause.
        throw (T) thrown;
    }
}
