/*
 * Holds the suspended state of ContactSyncer.runSync. Counters, the sync response, two number
 * sets, the contact list and start and end times are kept in these fields across suspension
 * points. On resumption it stores the incoming result, flags the label and re-enters runSync with
 * itself.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.teldaren.app.data.models.ContactSyncResponseData;

import java.util.List;
import java.util.Set;

public final class ContactSyncContinuation
 extends ContinuationImpl {
    public int total;
    public int index;
    public ContactSyncResponseData syncData;
    public Set phoneNumbers;
    public Set matchedNumbers;
    public List contactList;
    public long startMillis;
    public long endMillis;
    public final ContactSyncer repository;
    public ContactSyncer currentRepository;
    public Object result;
    public int label;

    public ContactSyncContinuation(ContactSyncer contactSyncer, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = contactSyncer;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit follows the Kotlin coroutine convention that tells runSync it is
        // being resumed rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.repository.runSync(this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        // A finished result is wrapped in ResultWrapper, while the suspend marker is passed back
        // unwrapped.
        return new ResultWrapper(outcome);
    }
}
