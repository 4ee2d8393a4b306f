/*
 * Continuation for CallRepository.getSipCredentials: on resume it stores the result, sets the sign
 * bit of label and calls getSipCredentials again with itself.
 */
package unnamed;

public final class SuspendInvokeContinuation extends ContinuationImpl {

   public int label;
   public Object result;
   public final CallRepository repository;

   public SuspendInvokeContinuation(CallRepository repository, ContinuationImpl continuation) {
       super(continuation);
      this.repository = repository;
   }

    @Override
    public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Object call = this.repository.getSipCredentials(this);
      // The suspension marker is returned as it is; any other value is wrapped in a Result2.
      if (call == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return call;
      }
      return new Result2(call);
   }
}
