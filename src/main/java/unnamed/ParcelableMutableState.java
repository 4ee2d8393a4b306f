/*
 * Holds one observable value as a chain of snapshot records and can be written to a Parcel. Reads
 * go through SnapshotKt.readable; writes compare against the first record using the mutation
 * policy, update a writable record under SnapshotKt.lock and then notify the snapshot system. The
 * same policy decides whether conflicting records merge, and writeToParcel stores it as a small
 * integer code after the value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.functions.Function1;

public final class ParcelableMutableState extends StateObject implements Parcelable, MutableStateValue {
    public static final Parcelable.Creator<ParcelableMutableState> CREATOR = new ParcelableMutableStateCreator(0);
    public final BinaryPredicate policy;
    public ObjectValueNode record;

    public ParcelableMutableState(Object obj, BinaryPredicate binaryPredicate) {
        this.policy = binaryPredicate;
        Snapshot currentSnapshot = SnapshotKt.getCurrentSnapshot();
        ObjectValueNode objectValueNode = new ObjectValueNode(currentSnapshot.getId(), obj);
        // Outside the global snapshot, a second record with id 1 holding the same value is chained
        // after the first.
        if (!(currentSnapshot instanceof GlobalSnapshot)) {
            objectValueNode.next = new ObjectValueNode(1L, obj);
        }
        this.record = objectValueNode;
    }

    @Override
    public final StateRecord getRecord() {
        return this.record;
    }

    @Override
    public final StateRecord mergeRecords(StateRecord stateRecord, StateRecord stateRecord2, StateRecord stateRecord3) {
        ObjectValueNode objectValueNode = (ObjectValueNode) stateRecord;
        Object obj = ((ObjectValueNode) stateRecord2).value;
        Object obj2 = ((ObjectValueNode) stateRecord3).value;
        // When the policy treats the second and third records' values as equivalent, the second
        // record is the merge result; otherwise null leaves the merge unresolved.
        if (this.policy.test(obj, obj2)) {
            return stateRecord2;
        }
        return null;
    }

    /**
     * component1 and component2 let the state be destructured into its current value and a setter
     * function.
     */
    @Override
    public final Object component1() {
        return getValue();
    }

    @Override
    public final Function1 component2() {
        return new StateSetterLambda(this, 19);
    }

    @Override
    public final BinaryPredicate getPolicy() {
        return this.policy;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object getValue() {
        return ((ObjectValueNode) SnapshotKt.readable(this.record, this)).value;
    }

    @Override
    public final void setRecord(StateRecord stateRecord) {
        this.record = (ObjectValueNode) stateRecord;
    }

    @Override
    public final void setValue(Object obj) {
        ObjectValueNode objectValueNode = (ObjectValueNode) SnapshotKt.firstRecord(this.record);
        // When the policy says the new value matches the first record's value, nothing is written
        // and no notification is sent.
        if (!this.policy.test(objectValueNode.value, obj)) {
            ObjectValueNode objectValueNode2 = this.record;
            Snapshot currentSnapshot;
            // The writable record is obtained and updated under the shared lock; notifyWrite runs
            // only after the lock is released.
            synchronized (SnapshotKt.lock) {
                currentSnapshot = SnapshotKt.getCurrentSnapshot();
                ((ObjectValueNode) SnapshotKt.writableRecord(objectValueNode2, this, currentSnapshot, objectValueNode)).value = obj;
            }
            SnapshotKt.notifyWrite(currentSnapshot, this);
        }
    }

    @Override
    public final String toString() {
        ObjectValueNode objectValueNode = (ObjectValueNode) SnapshotKt.firstRecord(this.record);
        StringBuilder sb = new StringBuilder("MutableState(value=");
        sb.append(objectValueNode.value);
        sb.append(")@");
        sb.append(hashCode());
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value goes first through Parcel.writeValue, so it must be a type Parcel can write;
        // an int policy code follows: structural 0, referential 1, never-equal 2.
        parcel.writeValue(getValue());
        BinaryPredicate myPolicy = this.policy;
        int _val;
        if (myPolicy.equals(ThemeDefaults.structuralPolicy)) {
            _val = 0;
        } else if (myPolicy.equals(MutationPolicies.referentialPolicy)) {
            _val = 1;
        } else {
            // Any other policy is passed to CoroutineErrors.error, and no code is written.
            if (!myPolicy.equals(MutationPolicies.neverEqualPolicy)) {
                CoroutineErrors.error("Only known types of MutableState's SnapshotMutationPolicy are supported");
                return;
            }
            _val = 2;
        }
        parcel.writeInt(_val);
    }
}
