/*
 * Continuation frame for GestureDensityScope.awaitAndReset. invokeSuspend stores the resumed value
 * in result, sets label's sign bit, and calls awaitAndReset again with this frame.
 */
package unnamed;

public final class StateMachineContinuation extends pu0 {
    public Object result;
    public int label;
    public final GestureDensityScope owner;
    public GestureDensityScope scope;

    public StateMachineContinuation(GestureDensityScope owner, pu0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitAndReset(this);
    }
}
