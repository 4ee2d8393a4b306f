/*
 * Click action that replaces one phone entry in the list held by labelsState with a copy carrying
 * newLabel, then sets flagState to false.
 */
package unnamed;

import com.teldaren.app.data.models.ContactPhoneNumber;

import java.util.List;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class ContactPhoneUpdate implements ClickAction {
    public final int index;
    public final ContactPhoneNumber contact;
    public final String newLabel;
    public final MutableState labelsState;
    public final MutableState flagState;

    public ContactPhoneUpdate(int i, ContactPhoneNumber contactPhoneNumber, String str, MutableState mutableState, MutableState mutableState2) {
        this.index = i;
        this.contact = contactPhoneNumber;
        this.newLabel = str;
        this.labelsState = mutableState;
        this.flagState = mutableState2;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        MutableState labels = this.labelsState;
        // A new mutable copy is edited and stored instead of changing the held list in place; set
        // fails if index lies outside the list.
        List labelsList = CollectionUtilsKt.toMutableList((List) labels.getValue());
        // Mask 7 marks the first three copy arguments as defaulted, so only the fourth field takes
        // newLabel.
        labelsList.set(i, ContactPhoneNumber.copyWithDefaults$default(this.contact, null, null, null, this.newLabel, 7, null));
        labels.setValue(labelsList);
        flagState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
