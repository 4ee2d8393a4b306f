/*
 * Holds the suspended state of NumbersSetter.setNumbers. On resumption it saves the result, flags
 * the label, and calls setNumbers again with null arguments and itself.
 */
package unnamed;

public final class SuspendContinuation
extends ContinuationImpl {
    public final NumbersSetter owner;
    public int unusedLabel;
    public Object result;
    public int label;

    public SuspendContinuation(NumbersSetter numbersSetter, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = numbersSetter;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.setNumbers(null, null, this);
    }
}
