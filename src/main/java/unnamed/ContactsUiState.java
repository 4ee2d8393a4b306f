/*
 * Immutable snapshot of a contacts screen: the contact list, a loading flag and an optional error
 * message, with equals, hashCode and toString all built from these three values.
 */
package unnamed;

import java.util.List;

public final class ContactsUiState {
    public final boolean isLoading;
    public final List contacts;
    public final String error;

    public ContactsUiState(List list, boolean z, String str) {
        // Calling getClass on a null list throws NullPointerException at construction, so hashCode
        // can later call contacts.hashCode without a check.
        list.getClass(); //intrinsic
        this.contacts = list;
        this.isLoading = z;
        this.error = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ContactsUiState)) {
            return false;
        }

        ContactsUiState contactsUiState = (ContactsUiState) obj;
        if (!UntypedValueDecoder.objectsEqual(this.contacts, contactsUiState.contacts)) {
            return false;
        }
        if (this.isLoading != contactsUiState.isLoading) {
            return false;
        }
        // The error is nullable, so it is compared null-tolerantly, unlike the list, which the
        // constructor already checked.
        return UntypedValueDecoder.objectsEqual(this.error, contactsUiState.error);
    }

    @Override
    public final int hashCode() {
        // The list hash is multiplied by 31 before hashCombine folds in the loading flag; a null
        // error then adds 0 to the total.
        int hashCombine = ConcatStringBuilder.hashCombine(this.contacts.hashCode() * 31, 31, this.isLoading);
        String str = this.error;
        return hashCombine + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ContactsUiState(contacts=");
        sb.append(this.contacts);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", error=");
        return ConcatStringAppender.appendTail(sb, this.error, ")");
    }
}
