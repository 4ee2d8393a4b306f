/*
 * Continuation that resumes CallEventSource.process: invokeSuspend stores the result, sets the
 * sign bit of label (so 1 becomes 0x80000001) and calls process again with itself.
 */
package unnamed;

public final class SuspendCallContinuation extends ContinuationImpl {

   public int label;
   public Object result;
   public final CallEventSource source;
   public Object value;

   public SuspendCallContinuation(CallEventSource source, ContinuationImpl continuation) {
      super(continuation);
      this.source = source;
   }

    @Override
    public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.source.process(null, this);
   }
}
