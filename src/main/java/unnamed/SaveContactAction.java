package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.teldaren.app.data.models.ContactPhoneNumber;
import com.teldaren.app.ui.calls.ContactsViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Validates the edited contact and starts the save in the given scope.
 */
public final class SaveContactAction implements iw1 {
    public final Context context;
    public final TaskScope $scope;
    public final MutableValue $nameState;
    public final MutableValue $phonesState;
    public final ContactUiModel $contact;
    public final ContactsViewModel $viewModel;
    public final ClickAction $onDone;
    public final MutableValue $firstDetailState;
    public final MutableValue $secondDetailState;
    public final MutableValue $thirdDetailState;
    public final MutableValue $fourthDetailState;

    public SaveContactAction(Context context, TaskScope taskScope, MutableValue nameState, MutableValue phonesState, ContactUiModel contactUiModel, ContactsViewModel contactsViewModel, ClickAction clickAction, MutableValue firstDetailState, MutableValue secondDetailState, MutableValue thirdDetailState, MutableValue fourthDetailState) {
        this.context = context;
        this.$scope = taskScope;
        this.$nameState = nameState;
        this.$phonesState = phonesState;
        this.$contact = contactUiModel;
        this.$viewModel = contactsViewModel;
        this.$onDone = clickAction;
        this.$firstDetailState = firstDetailState;
        this.$secondDetailState = secondDetailState;
        this.$thirdDetailState = thirdDetailState;
        this.$fourthDetailState = fourthDetailState;
    }

    @Override
    public final Object invoke() {
        MutableValue nameState = this.$nameState;
        // Checks run in order, name first and then phones. A failure shows a short toast and
        // returns without saving.
        boolean nameBlank = TextChecks.isBlank((String) nameState.getValue());
        Context context = this.context;
        UnitResult unit = UnitResult.INSTANCE;
        if (nameBlank) {
            Toast.makeText(context, "Name is required", 0).show();
            return unit;
        }
        // Blank phone numbers are dropped, and only non-blank ones are passed to the save task.
        Iterable phones = (Iterable) (List) this.$phonesState.getValue();
        ArrayList list = new ArrayList<>();
        for (Object phone : phones) {
            if (!TextChecks.isBlank(((ContactPhoneNumber) phone).getNumber())) {
                list.add(phone);
            }
        }
        // At least one non-blank number is required. An empty or all-blank list stops here.
        if (list.isEmpty()) {
            Toast.makeText(context, "Phone number is required", 0).show();
            return unit;
        }
        ContactSaveLambda saveTask = new ContactSaveLambda(this.$contact, list, this.$viewModel, context, this.$onDone,
                this.$firstDetailState, nameState, this.$secondDetailState, this.$thirdDetailState, this.$fourthDetailState, null);
        // The save runs in the background, so invoke returns before it finishes.
        CoroutineLauncher.launch(this.$scope, null, saveTask, 3);
        return unit;
    }
}
