/*
 * Continuation for ContactsViewModel.updateContact. On resume it stores the incoming result, sets
 * the sign bit of resumeState and calls updateContact again with itself and null for the other two
 * arguments. A COROUTINE_SUSPENDED outcome is passed up unchanged, and any other outcome is
 * wrapped in a Result2.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.teldaren.app.ui.calls.ContactsViewModel;

public final class ContactsLoadContinuation
extends ContinuationImpl {
    public Object capturedValue;
    public Object result;
    public int resumeState;
    public final ContactsViewModel viewModel;

    public ContactsLoadContinuation(ContactsViewModel contactsViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = contactsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.resumeState |= Integer.MIN_VALUE;
        Object outcome = this.viewModel.updateContact(null, null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result2(outcome);
    }
}
