/*
 * Snapshot state record holding a single object value. copyFrom takes the value of another record
 * of this type, and create makes a new record with a fresh id from the current snapshot and the
 * same value.
 */
package unnamed;

public final class ObjectValueNode extends StateRecord {
    public Object value;

    public ObjectValueNode(long j, Object obj) {
        super(j);
        this.value = obj;
    }

    @Override
    public final void copyFrom(StateRecord state) {
        state.getClass();
        this.value = ((ObjectValueNode) state).value;
    }

    @Override
    public final StateRecord create(long j) {
        return new ObjectValueNode(SnapshotKernel.current().nextId(), this.value);
    }
}
