/*
 * Packs four Compose callbacks into one Function1, selected by mode and sharing the same six
 * slots. Mode 0 fills a lazy list with contacts grouped under headers. Mode 1 builds the credit
 * screen list: a section header, a balance card, a tab row, then usage or transaction rows with an
 * optional load-more row. Mode 2 stores a chosen string, navigates with the selected country and
 * text when the string is non-null, then returns the page to Browse. Any other mode forwards a
 * field input to a text-field routine. Because the constructors decide which object goes into
 * which slot, a slot's meaning depends on the mode.
 */
package unnamed;

import android.content.Context;

import com.teldaren.app.ui.credit.CreditViewModel;
import com.stripe.android.uicore.elements.TextFieldController;
import com.stripe.android.uicore.elements.TextFieldUIKt;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import unnamed.credit.LazyListBuilder;
import unnamed.credit.LazyListContent;
import unnamed.credit.IndexedKeyLambda;
import unnamed.credit.IndexedTypeLambda;
import unnamed.credit.KeySelector;
import unnamed.credit.CreditKeySelector;
import unnamed.credit.CreditSectionContent;
import unnamed.credit.CreditBalanceContent;
import unnamed.credit.UsageItemContent;
import unnamed.credit.TransactionItemContent;
import unnamed.credit.LoadMoreContent;
import unnamed.credit.CreditComposables;
import unnamed.credit.WhenErrors;
import unnamed.credit.ContactListState;
import unnamed.credit.ContactListComposables;
import unnamed.credit.HeaderContent;
import unnamed.credit.EmptyListValue;
import unnamed.credit.ContactItemContent;
import unnamed.credit.NavigateCallback;
import unnamed.credit.CreditPage;
import unnamed.credit.SettingsNavigationKt;
import unnamed.credit.FieldInput;

public final class CreditScreenLambda
 implements Function1 {
    /**
     * Selects the branch in invoke. Modes 0 and 3 are fixed by their own constructors, so modes 1
     * and 2 can only be reached through the general constructor.
     */
    public final int mode;
    public final Object primary;
    public final Object quaternary;
    public final Object secondary;
    public final Object tertiary;
    /**
     * In mode 0 it is passed to each contact item, in mode 1 it holds the CreditUiState, in mode 2
     * it receives the chosen string, and in the default mode it is handed to the text field.
     */
    public final MutableState stateHolder;
    public final Object quinary;

    /**
     * The parameter order does not match the field order: the first MutableState goes into
     * stateHolder and the second into quinary, after the four plain objects.
     */
    public CreditScreenLambda(MutableState mutableState, Object object, Object object2, Object object3, Object object4, MutableState mutableState2, int n) {
        this.mode = n;
        this.stateHolder = mutableState;
        this.primary = object;
        this.secondary = object2;
        this.tertiary = object3;
        this.quaternary = object4;
        this.quinary = mutableState2;
    }

    /**
     * Mode 0 constructor. It takes the contact list state, the ordered header list, the
     * header-to-group map and two item callbacks; the state holder goes last.
     */
    public CreditScreenLambda(ContactListState contactListState, List list, Map map, Function1 function1, Function1 function12, MutableState mutableState) {
        this.mode = 0;
        this.primary = contactListState;
        this.secondary = list;
        this.tertiary = map;
        this.quaternary = function1;
        this.quinary = function12;
        this.stateHolder = mutableState;
    }

    /**
     * Default-mode constructor. The function goes into quaternary and the two readable values into
     * secondary and tertiary, which is the order invoke reads them back in.
     */
    public CreditScreenLambda(TextFieldController textFieldController, Function1 function1, ReadableValue nt, ReadableValue nt2, MutableState mutableState, MutableState mutableState2) {
        this.mode = 3;
        this.primary = textFieldController;
        this.quaternary = function1;
        this.secondary = nt;
        this.tertiary = nt2;
        this.stateHolder = mutableState;
        this.quinary = mutableState2;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.mode;
        Unit unit = Unit.INSTANCE;
        MutableState stateHolder = this.stateHolder;
        Object quinary = this.quinary;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        Object quaternary = this.quaternary;
        Object primary = this.primary;
        switch (n) {
            case 0: {
                ContactListState listState = (ContactListState) primary;
                List headers = (List) secondary;
                Map groups = (Map) tertiary;
                Function1 itemCallback = (Function1) quaternary;
                Function1 secondaryCallback = (Function1) quinary;
                LazyListBuilder builder = (LazyListBuilder) object;
                // Calling getClass() only checks for null here: a null builder throws before any
                // item is added.
                builder.getClass();
                // The empty placeholder is added only when loading is done and there are no
                // entries; while the state is not ready, no placeholder is shown.
                if (listState.ready && listState.entries.isEmpty()) {
                    LazyListBuilder.item(builder, ContactListComposables.emptyContent);
                }
                // Each header produces one keyed header item followed by its group's items, in the
                // order of the header list.
                for (String header : (List<String>) headers) {
                    // Header keys carry a prefix, so header "A" gets the key "header-A".
                    String headerKey = ConcatStringAppender.concat("header-", header);
                    HeaderContent headerContent = new HeaderContent(header, 1);
                    LazyListBuilder.keyedItem(builder, headerKey, new ComposableBlock(-1622544454, headerContent, true), 2);
                    List group = (List) groups.get(header);
                    // A header with no group in the map falls back to an empty list, so only its
                    // header item appears.
                    if (group == null) {
                        group = EmptyListValue.INSTANCE;
                    }
                    KeySelector keySelector = new KeySelector(28);
                    int size = group.size();
                    // The key and content-type lambdas index the same group list that supplies the
                    // size, so keys, types and rows stay aligned by index.
                    IndexedKeyLambda keyLambda = new IndexedKeyLambda(19, keySelector, group);
                    IndexedTypeLambda typeLambda = new IndexedTypeLambda(group, 4);
                    ContactItemContent itemContent = new ContactItemContent(group, itemCallback, secondaryCallback, stateHolder);
                    ComposableBlock block = new ComposableBlock(-632812321, itemContent, true);
                    ((LazyListContent) builder).items(size, keyLambda, typeLambda, block);
                }
                return unit;
            }
            case 1: {
                Context context = (Context) primary;
                CreditViewModel creditViewModel = (CreditViewModel) secondary;
                MutableState extraState = (MutableState) tertiary;
                MutableState tabState = (MutableState) quaternary;
                MutableState itemState = (MutableState) quinary;
                LazyListBuilder builder = (LazyListBuilder) object;
                builder.getClass();
                // Items are added in a fixed order: section header, balance card, tab row, then
                // the list for the selected tab.
                CreditSectionContent sectionContent = new CreditSectionContent(stateHolder, 3);
                LazyListBuilder.item(builder, new ComposableBlock(1064180698, sectionContent, true));
                CreditBalanceContent balanceContent = new CreditBalanceContent(context, creditViewModel, stateHolder, extraState);
                LazyListBuilder.item(builder, new ComposableBlock(168295953, balanceContent, true));
                CreditSectionContent tabContent = new CreditSectionContent(tabState, 4);
                LazyListBuilder.item(builder, new ComposableBlock(54685458, tabContent, true));
                // The selected tab's ordinal picks the list. Ordinal 0 shows usage, 1 shows
                // transactions, and any other value goes to the no-branch handler.
                int ordinal = ((UsageType) tabState.getValue()).ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        // An empty transaction list shows a placeholder instead of rows, and then
                        // no load-more row is added.
                        if (((CreditUiState) stateHolder.getValue()).transactions.isEmpty()) {
                            LazyListBuilder.item(builder, CreditComposables.emptyTransactions);
                        } else {
                            List transactions = ((CreditUiState) stateHolder.getValue()).transactions;
                            CreditKeySelector keySelector = new CreditKeySelector(8);
                            int size = transactions.size();
                            IndexedKeyLambda keyLambda = new IndexedKeyLambda(26, keySelector, transactions);
                            IndexedTypeLambda typeLambda = new IndexedTypeLambda(transactions, 8);
                            TransactionItemContent itemContent = new TransactionItemContent(transactions, creditViewModel, itemState, 1);
                            ComposableBlock block = new ComposableBlock(-632812321, itemContent, true);
                            ((LazyListContent) builder).items(size, keyLambda, typeLambda, block);
                            // The load-more row is appended after the rows only when the state
                            // reports more transactions. Its LoadMoreContent gets 1 here, against
                            // 0 in the usage branch.
                            if (((CreditUiState) stateHolder.getValue()).transactionsHasMore) {
                                LoadMoreContent loadMore = new LoadMoreContent(creditViewModel, stateHolder, 1);
                                LazyListBuilder.item(builder, new ComposableBlock(1794925050, loadMore, true));
                            }
                        }
                    } else {
                        WhenErrors.noBranchMatched();
                        // On this path the method returns null instead of Unit.
                        unit = null;
                    }
                } else if (((CreditUiState) stateHolder.getValue()).usage.isEmpty()) {
                    LazyListBuilder.item(builder, CreditComposables.emptyUsage);
                } else {
                    List usage = ((CreditUiState) stateHolder.getValue()).usage;
                    CreditKeySelector keySelector = new CreditKeySelector(7);
                    int size = usage.size();
                    IndexedKeyLambda keyLambda = new IndexedKeyLambda(25, keySelector, usage);
                    IndexedTypeLambda typeLambda = new IndexedTypeLambda(usage, 7);
                    UsageItemContent itemContent = new UsageItemContent(usage, 1);
                    ComposableBlock block = new ComposableBlock(-632812321, itemContent, true);
                    ((LazyListContent) builder).items(size, keyLambda, typeLambda, block);
                    if (((CreditUiState) stateHolder.getValue()).usageHasMore) {
                        LoadMoreContent loadMore = new LoadMoreContent(creditViewModel, stateHolder, 0);
                        LazyListBuilder.item(builder, new ComposableBlock(1714601297, loadMore, true));
                    }
                }
                return unit;
            }
            case 2: {
                ReadableValue countryState = (MutableState) primary;
                ReadableValue textState = (MutableState) secondary;
                SendCallback sendCallback = (SendCallback) tertiary;
                NavigateCallback navigateCallback = (NavigateCallback) quaternary;
                MutableState pageState = (MutableState) quinary;
                String value = (String) object;
                // The value is stored first, even when it is null, so the state reflects the
                // choice before any navigation happens.
                stateHolder.setValue(value);
                // Navigation happens only for a non-null value; with a null value the page is
                // simply reset.
                if (value != null) {
                    Country selection = (Country) countryState.getValue();
                    // Throws if no country is selected before navigation is attempted.
                    selection.getClass();
                    SettingsNavigationKt.navigate(sendCallback, navigateCallback, selection.code, null, (String) textState.getValue(), value, null, 200);
                }
                // The page is reset to Browse on both paths.
                pageState.setValue(CreditPage.Browse);
                return unit;
            }
            default: {
                TextFieldController controller = (TextFieldController) primary;
                Function1 function = (Function1) quaternary;
                ReadableValue first = (ReadableValue) secondary;
                ReadableValue second = (ReadableValue) tertiary;
                MutableState extra = (MutableState) quinary;
                FieldInput input = (FieldInput) object;
                // Unlike the other modes, this one returns whatever the text-field routine
                // returns, rather than Unit. The field stateHolder is passed directly, alongside
                // the other slots and the incoming input.
                return TextFieldUIKt.h(controller, function, first, second, this.stateHolder, extra, input);
            }
        }
    }
}
