/*
 * A List whose contents live in a chain of StateRecordImpl records, each holding an immutable
 * PersistentList in its policy field, so each snapshot sees the record that SnapshotKt selects for
 * it. Reads go through currentRecord or SnapshotKt.readable. Most writes follow one loop: under
 * IconComposables.lock, take the readable record's list and readCount and build a new list,
 * stopping if it equals the old one. Then, under SnapshotKt.lock, get a writable record, store
 * through trySetRecord, call finishWrite, and retry if readCount has moved. writeCount counts
 * structural changes and backs getModificationCount.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import kotlin.jvm.functions.Function1;

public final class SnapshotStateList implements StateObject, List, RandomAccess, StateList {

    /**
     * Head of the record chain; the constructor builds it, and prependStateRecord pushes new
     * records in front of it.
     */
    public StateRecordImpl firstRecord;

    public SnapshotStateList() {
        // The first record is stamped with the current snapshot's id and starts empty; outside a
        // ReadonlySnapshot, a second empty record with id 1 is chained after it.
        Snapshot snapshotTakeSnapshot = SnapshotKt.takeSnapshot();
        ImmutablePersistentList persistentListEmpty = ImmutablePersistentList.EMPTY;
        StateRecordImpl stateRecordImpl = new StateRecordImpl(snapshotTakeSnapshot.getId(), persistentListEmpty);
        if (!(snapshotTakeSnapshot instanceof ReadonlySnapshot)) {
            stateRecordImpl.next = new StateRecordImpl(1L, persistentListEmpty);
        }
        this.firstRecord = stateRecordImpl;
    }

    /**
     * Resolves, through SnapshotKt.current, which record in the chain belongs to the active
     * snapshot.
     */
    public final StateRecordImpl currentRecord() {
        return (StateRecordImpl) SnapshotKt.current(this.firstRecord, this);
    }

    // Stores the new list only if no other write happened since expectedReadCount was read.
    public static boolean trySetRecord(StateRecordImpl stateRecordImpl, int expectedReadCount, PersistentList persistentList, boolean countWrite) {
        boolean updated;
        synchronized (IconComposables.lock) {
            // readCount rises by one on every successful store, so a competing writer still
            // holding the old count fails. For example, two writers both read count 5; the first
            // stores and moves it to 6, the second sees 6, gets false and its loop starts over
            // with fresh data. countWrite additionally raises writeCount.
            int readCount = stateRecordImpl.readCount;
            if (readCount == expectedReadCount) {
                stateRecordImpl.policy = persistentList;
                updated = true;
                if (countWrite) {
                    stateRecordImpl.writeCount++;
                }
                stateRecordImpl.readCount = readCount + 1;
            } else {
                updated = false;
            }
        }
        return updated;
    }

    /**
     * Inserts through the read-build-store loop, retrying until trySetRecord accepts a list built
     * from the latest read.
     */
    @Override
    public final void add(int index, Object element) {
        boolean zTrySetRecord;
        do {
            int readCount;
            PersistentList persistentList;
            synchronized (IconComposables.lock) {
                // Only the list and its readCount are taken under the lock; the new list is built
                // outside it, which is why the count is checked again on store.
                StateRecordImpl stateRecordImpl = (StateRecordImpl) SnapshotKt.readable(this.firstRecord);
                readCount = stateRecordImpl.readCount;
                persistentList = stateRecordImpl.policy;
            }
            persistentList.getClass();
            PersistentList persistentListAdd = persistentList.insertAt(index, element);
            // An equal result means nothing changed, so the method returns without taking a
            // writable record or calling finishWrite.
            if (persistentListAdd.equals(persistentList)) {
                return;
            }
            StateRecordImpl stateRecordImpl2 = this.firstRecord;
            Snapshot snapshotTakeSnapshot;
            // Taking the snapshot and the writable record under SnapshotKt.lock keeps them paired;
            // finishWrite runs after the lock is released, even when the store was rejected.
            synchronized (SnapshotKt.lock) {
                snapshotTakeSnapshot = SnapshotKt.takeSnapshot();
                zTrySetRecord = trySetRecord((StateRecordImpl) SnapshotKt.writable(stateRecordImpl2, this, snapshotTakeSnapshot), readCount, persistentListAdd, true);
            }
            SnapshotKt.finishWrite(snapshotTakeSnapshot, this);
        } while (!zTrySetRecord);
    }

    /**
     * Returns false only when append yields a list equal to the old one; otherwise it returns true
     * once the list is stored.
     */
    @Override
    public final boolean add(Object element) {
        boolean zTrySetRecord;
        do {
            int readCount;
            PersistentList persistentList;
            synchronized (IconComposables.lock) {
                StateRecordImpl stateRecordImpl = (StateRecordImpl) SnapshotKt.readable(this.firstRecord);
                readCount = stateRecordImpl.readCount;
                persistentList = stateRecordImpl.policy;
            }
            persistentList.getClass();
            PersistentList persistentListAdd = persistentList.append(element);
            if (persistentListAdd.equals(persistentList)) {
                return false;
            }
            StateRecordImpl stateRecordImpl2 = this.firstRecord;
            Snapshot snapshotTakeSnapshot;
            synchronized (SnapshotKt.lock) {
                snapshotTakeSnapshot = SnapshotKt.takeSnapshot();
                zTrySetRecord = trySetRecord((StateRecordImpl) SnapshotKt.writable(stateRecordImpl2, this, snapshotTakeSnapshot), readCount, persistentListAdd, true);
            }
            SnapshotKt.finishWrite(snapshotTakeSnapshot, this);
        } while (!zTrySetRecord);
        return true;
    }

    /**
     * The same loop as add, but the old and new lists are compared with
     * UntypedValueDecoder.objectsEqual instead of equals.
     */
    @Override
    public final boolean addAll(Collection collection) {
        boolean zTrySetRecord;
        do {
            int readCount;
            PersistentList persistentList;
            synchronized (IconComposables.lock) {
                StateRecordImpl stateRecordImpl = (StateRecordImpl) SnapshotKt.readable(this.firstRecord);
                readCount = stateRecordImpl.readCount;
                persistentList = stateRecordImpl.policy;
            }
            persistentList.getClass();
            PersistentList persistentListAddAll = persistentList.appendAll(collection);
            if (UntypedValueDecoder.objectsEqual(persistentListAddAll, persistentList)) {
                return false;
            }
            StateRecordImpl stateRecordImpl2 = this.firstRecord;
            Snapshot snapshotTakeSnapshot;
            synchronized (SnapshotKt.lock) {
                snapshotTakeSnapshot = SnapshotKt.takeSnapshot();
                zTrySetRecord = trySetRecord((StateRecordImpl) SnapshotKt.writable(stateRecordImpl2, this, snapshotTakeSnapshot), readCount, persistentListAddAll, true);
            }
            SnapshotKt.finishWrite(snapshotTakeSnapshot, this);
        } while (!zTrySetRecord);
        return true;
    }

    /**
     * Runs through mutate, so the Boolean the CompositeFunction returns for the builder becomes
     * this method's result.
     */
    @Override
    public final boolean addAll(int index, Collection collection) {
        return mutate(new CompositeFunction(index, collection));
    }

    /**
     * Unlike the other writes, there is no read or retry: the writable record is emptied and both
     * counters are raised, even if the list was already empty. The IconComposables lock is taken
     * inside SnapshotKt.lock here.
     */
    @Override
    public final void clear() {
        StateRecordImpl stateRecordImpl = this.firstRecord;
        Snapshot snapshotTakeSnapshot;
        synchronized (SnapshotKt.lock) {
            snapshotTakeSnapshot = SnapshotKt.takeSnapshot();
            StateRecordImpl stateRecordImpl2 = (StateRecordImpl) SnapshotKt.writable(stateRecordImpl, this, snapshotTakeSnapshot);
            synchronized (IconComposables.lock) {
                stateRecordImpl2.policy = ImmutablePersistentList.EMPTY;
                stateRecordImpl2.readCount++;
                stateRecordImpl2.writeCount++;
            }
        }
        SnapshotKt.finishWrite(snapshotTakeSnapshot, this);
    }

    @Override
    public final boolean contains(Object element) {
        // Reads work on the record chosen for the active snapshot, so they see that snapshot's
        // version of the list.
        return currentRecord().policy.contains(element);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return currentRecord().policy.containsAll(collection);
    }

    @Override
    public final Object get(int index) {
        return currentRecord().policy.get(index);
    }

    /**
     * set stores with countWrite false, so replacing an element leaves this count unchanged, while
     * add, remove, clear and mutate raise it.
     */
    public final int getModificationCount() {
        return ((StateRecordImpl) SnapshotKt.readable(this.firstRecord)).writeCount;
    }

    @Override
    public final StateRecord getFirstStateRecord() {
        return this.firstRecord;
    }

    @Override
    public final int indexOf(Object element) {
        return currentRecord().policy.indexOf(element);
    }

    @Override
    public final boolean isEmpty() {
        return currentRecord().policy.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return listIterator();
    }

    @Override
    public final int lastIndexOf(Object element) {
        return currentRecord().policy.lastIndexOf(element);
    }

    /**
     * Iterators start at index 0 here, and iterator() returns this same kind.
     */
    @Override
    public final ListIterator listIterator() {
        return new SnapshotListIterator(this, 0);
    }

    /**
     * Runs function1 on a builder over the current list and returns its result cast to Boolean, so
     * the function must return a Boolean. If the built list equals the old one, nothing is stored.
     * If the store is rejected, the whole function runs again on fresh data, so it must tolerate
     * being called more than once.
     */
    public final boolean mutate(Function1 function1) {
        while (true) {
            int readCount;
            PersistentList persistentList;
            synchronized (IconComposables.lock) {
                StateRecordImpl stateRecordImpl = (StateRecordImpl) SnapshotKt.readable(this.firstRecord);
                readCount = stateRecordImpl.readCount;
                persistentList = stateRecordImpl.policy;
            }
            persistentList.getClass();
            PersistentListBuilder persistentListBuilder = persistentList.builder();
            Object objInvoke = function1.invoke(persistentListBuilder);
            PersistentList persistentListBuild = persistentListBuilder.build();
            if (!UntypedValueDecoder.objectsEqual(persistentListBuild, persistentList)) {
                StateRecordImpl stateRecordImpl2 = this.firstRecord;
                Snapshot snapshotTakeSnapshot;
                boolean zTrySetRecord;
                synchronized (SnapshotKt.lock) {
                    snapshotTakeSnapshot = SnapshotKt.takeSnapshot();
                    zTrySetRecord = trySetRecord((StateRecordImpl) SnapshotKt.writable(stateRecordImpl2, this, snapshotTakeSnapshot), readCount, persistentListBuild, true);
                }
                SnapshotKt.finishWrite(snapshotTakeSnapshot, this);
                if (!zTrySetRecord) {
                    continue;
                }
            }
            return ((Boolean) objInvoke).booleanValue();
        }
    }

    /**
     * The given record becomes the head, with the old chain after it; it must be a StateRecordImpl
     * or the cast throws.
     */
    @Override
    public final void prependStateRecord(StateRecord stateRecord) {
        stateRecord.next = this.firstRecord;
        this.firstRecord = (StateRecordImpl) stateRecord;
    }

    /**
     * Removes only the first match found by indexOf; a result of -1 leaves the list as it was, so
     * the method returns false without writing.
     */
    @Override
    public final boolean remove(Object element) {
        boolean zTrySetRecord;
        do {
            int readCount;
            PersistentList persistentList;
            synchronized (IconComposables.lock) {
                StateRecordImpl stateRecordImpl = (StateRecordImpl) SnapshotKt.readable(this.firstRecord);
                readCount = stateRecordImpl.readCount;
                persistentList = stateRecordImpl.policy;
            }
            persistentList.getClass();
            int indexOf = persistentList.indexOf(element);
            PersistentList persistentListRemoveAt;
            if (indexOf != -1) {
                persistentListRemoveAt = persistentList.removeAt(indexOf);
            } else {
                persistentListRemoveAt = persistentList;
            }
            if (persistentListRemoveAt.equals(persistentList)) {
                return false;
            }
            StateRecordImpl stateRecordImpl2 = this.firstRecord;
            Snapshot snapshotTakeSnapshot;
            synchronized (SnapshotKt.lock) {
                snapshotTakeSnapshot = SnapshotKt.takeSnapshot();
                zTrySetRecord = trySetRecord((StateRecordImpl) SnapshotKt.writable(stateRecordImpl2, this, snapshotTakeSnapshot), readCount, persistentListRemoveAt, true);
            }
            SnapshotKt.finishWrite(snapshotTakeSnapshot, this);
        } while (!zTrySetRecord);
        return true;
    }

    @Override
    public final Object remove(int index) {
        // The removed element is read once before the loop, from currentRecord, and is returned
        // whether or not a write happens.
        Object removed = get(index);
        boolean zTrySetRecord;
        do {
            int readCount;
            PersistentList persistentList;
            synchronized (IconComposables.lock) {
                StateRecordImpl stateRecordImpl = (StateRecordImpl) SnapshotKt.readable(this.firstRecord);
                readCount = stateRecordImpl.readCount;
                persistentList = stateRecordImpl.policy;
            }
            persistentList.getClass();
            PersistentList persistentListRemoveAt = persistentList.removeAt(index);
            if (persistentListRemoveAt.equals(persistentList)) {
                return removed;
            }
            StateRecordImpl stateRecordImpl2 = this.firstRecord;
            Snapshot snapshotTakeSnapshot;
            synchronized (SnapshotKt.lock) {
                snapshotTakeSnapshot = SnapshotKt.takeSnapshot();
                zTrySetRecord = trySetRecord((StateRecordImpl) SnapshotKt.writable(stateRecordImpl2, this, snapshotTakeSnapshot), readCount, persistentListRemoveAt, true);
            }
            SnapshotKt.finishWrite(snapshotTakeSnapshot, this);
        } while (!zTrySetRecord);
        return removed;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        boolean zTrySetRecord;
        do {
            int readCount;
            PersistentList persistentList;
            synchronized (IconComposables.lock) {
                StateRecordImpl stateRecordImpl = (StateRecordImpl) SnapshotKt.readable(this.firstRecord);
                readCount = stateRecordImpl.readCount;
                persistentList = stateRecordImpl.policy;
            }
            persistentList.getClass();
            // The new list comes from removeMatching with a CollectionFilter over the given
            // collection; the method returns false when nothing changed.
            PersistentList persistentListRemoveAll = persistentList.removeMatching(new CollectionFilter(0, collection));
            if (UntypedValueDecoder.objectsEqual(persistentListRemoveAll, persistentList)) {
                return false;
            }
            StateRecordImpl stateRecordImpl2 = this.firstRecord;
            Snapshot snapshotTakeSnapshot;
            synchronized (SnapshotKt.lock) {
                snapshotTakeSnapshot = SnapshotKt.takeSnapshot();
                zTrySetRecord = trySetRecord((StateRecordImpl) SnapshotKt.writable(stateRecordImpl2, this, snapshotTakeSnapshot), readCount, persistentListRemoveAll, true);
            }
            SnapshotKt.finishWrite(snapshotTakeSnapshot, this);
        } while (!zTrySetRecord);
        return true;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        // Goes through mutate, so its result is the Boolean the CollectionFilter returns.
        return mutate(new CollectionFilter(3, collection));
    }

    @Override
    public final Object set(int index, Object element) {
        // As in remove(int), the old value is read once before the loop; countWrite false below
        // keeps getModificationCount unchanged by a replacement.
        Object previous = get(index);
        boolean zTrySetRecord;
        do {
            int readCount;
            PersistentList persistentList;
            synchronized (IconComposables.lock) {
                StateRecordImpl stateRecordImpl = (StateRecordImpl) SnapshotKt.readable(this.firstRecord);
                readCount = stateRecordImpl.readCount;
                persistentList = stateRecordImpl.policy;
            }
            persistentList.getClass();
            PersistentList persistentListSet = persistentList.setAt(index, element);
            if (persistentListSet.equals(persistentList)) {
                return previous;
            }
            StateRecordImpl stateRecordImpl2 = this.firstRecord;
            Snapshot snapshotTakeSnapshot;
            synchronized (SnapshotKt.lock) {
                snapshotTakeSnapshot = SnapshotKt.takeSnapshot();
                zTrySetRecord = trySetRecord((StateRecordImpl) SnapshotKt.writable(stateRecordImpl2, this, snapshotTakeSnapshot), readCount, persistentListSet, false);
            }
            SnapshotKt.finishWrite(snapshotTakeSnapshot, this);
        } while (!zTrySetRecord);
        return previous;
    }

    @Override
    public final int size() {
        return currentRecord().policy.getSize();
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        // Bounds must satisfy 0 ≤ fromIndex ≤ toIndex ≤ size(). With size 5, (1, 3) and (5, 5)
        // pass, while (3, 1) or (0, 6) go to Preconditions.require.
        if (!(fromIndex >= 0 && fromIndex <= toIndex && toIndex <= size())) {
            Preconditions.require("fromIndex or toIndex are out of bounds");
        }
        return new SnapshotSubList(this, fromIndex, toIndex);
    }

    @Override
    public final Object[] toArray() {
        return UntypedValueDecoder.toObjectArray(this);
    }

    @Override
    public final String toString() {
        // Reads the record through SnapshotKt.readable and appends Object's hashCode, since this
        // class does not override it.
        return "SnapshotStateList(value=" + ((StateRecordImpl) SnapshotKt.readable(this.firstRecord)).policy + ")@" + hashCode();
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return UntypedValueDecoder.toTypedArray(this, array);
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new SnapshotListIterator(this, index);
    }
}
