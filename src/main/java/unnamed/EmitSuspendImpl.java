/*
 * Continuation state for a suspending emit on EmittingCollector: it stores the resumed result,
 * sets the sign bit of label, and calls emit again with itself to carry on.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitSuspendImpl extends ContinuationBase
{
    public EmittingCollector collector;
    public Object result;
    public int label;
    public Object L$0;
    public final EmittingCollector this$0;
    
    public EmitSuspendImpl(final EmittingCollector this$0, final Continuation continuation) {
        super(continuation);
        this.this$0 = this$0;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
