/*
 * Fills a lazy list scope with one item per contact. It reads the contact list from contactsState
 * once per call. It then registers items with keys from an ActionHolder over that list, content
 * types from a ListItemLambda, and rows drawn by ContactRowContent. Each row gets the start and
 * end times, page size, selection state, view model and the contacts state.
 */
package unnamed;

import com.teldaren.app.ui.settings.ContactsViewModel;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ContactsListBuilder implements Function1 {
    public final StateHolder contactsState;
    public final long startTime;
    public final StateHolder selectionState;
    public final long endTime;
    public final long pageSize;
    public final ContactsViewModel viewModel;

    public ContactsListBuilder(long startTime, long endTime, long pageSize, StateHolder contactsState, StateHolder selectionState, ContactsViewModel viewModel) {
        this.contactsState = contactsState;
        this.startTime = startTime;
        this.selectionState = selectionState;
        this.endTime = endTime;
        this.pageSize = pageSize;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        ListScope lazyListScope = (ListScope) obj;
        // getClass() makes a null scope fail here with a NullPointerException.
        lazyListScope.getClass();
        StateHolder contactsState = this.contactsState;
        // The same list instance feeds the count, the key provider, the content-type provider and
        // the row content, so all four agree within one invocation.
        List contacts = ((ContactsUiState) contactsState.getValue()).contacts;

        ComposeLambdaDispatcher2 snapshotListener = new ComposeLambdaDispatcher2(13);

        int size = contacts.size();
        ActionHolder keyProvider = new ActionHolder(18, snapshotListener, contacts);
        ListItemLambda contentTypeProvider = new ListItemLambda(contacts, 3);

        ContactRowContent listContent = new ContactRowContent(contacts, this.startTime, this.selectionState, this.endTime, this.pageSize, this.viewModel, contactsState);
        TrackedComposableLambda composablePreview = new TrackedComposableLambda(-1091073711, listContent, true);

        ((ListScopeImpl) lazyListScope).items(size, keyProvider, contentTypeProvider, composablePreview);

        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
