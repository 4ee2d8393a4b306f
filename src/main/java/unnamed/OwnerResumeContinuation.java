/*
 * Continuation used when `Owner.collect` suspends. On resume it stores the result, sets the
 * label's sign bit, and calls `collect` again with itself.
 */
package unnamed;

public final class OwnerResumeContinuation extends Continuation2 {
    public Owner flow;
    public ValueCollector collector;
    public Object owner;
    public int label;
    public final Owner outer;

    public OwnerResumeContinuation(Owner owner, Continuation2 continuation2) {
        super(continuation2);
        this.outer = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.owner = result;
        // Sets the sign bit of the label before re-entering `collect` with this same continuation.
        this.label |= Integer.MIN_VALUE;
        return this.outer.collect(null, this);
    }
}
