package unnamed;

public final class StateRecordImpl extends SnapshotRecord {
    public int readCount;
    public int writeCount;
    public SnapshotPolicy policy;

    public StateRecordImpl(long snapshotId, SnapshotPolicy snapshotPolicy) {
        super(snapshotId);
        this.policy = snapshotPolicy;
    }

    @Override
    public final void assign(SnapshotRecord value) {
        // All three fields are copied as one step with respect to other code holding the same
        // lock.
        synchronized (IconComposables.lock) {
            StateRecordImpl stateRecordImpl = (StateRecordImpl) value;
            this.policy = stateRecordImpl.policy;
            this.readCount = stateRecordImpl.readCount;
            this.writeCount = stateRecordImpl.writeCount;
        }
    }

    @Override
    public final SnapshotRecord create(long snapshotId) {
        // The new record keeps the policy, but its read and write counts start at zero.
        return new StateRecordImpl(snapshotId, this.policy);
    }
}
