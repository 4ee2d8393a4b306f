/*
 * Coroutine that builds a continuation for the block, passing itself twice, and starts it in
 * doResume by resuming the intercepted continuation with Unit. If starting throws, the coroutine
 * is completed with a Failure and the same cause is rethrown.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends CoroutineBase {
   public final Continuation continuation;

   public ResumeContinuation(CoroutineContext context, ComposeLambda2 block) {
      super(context, false);
      this.continuation = ContinuationUtils.create(block, this, this);
   }

   @Override
   public final void doResume() {
      try {
         Continuation intercepted = ContinuationUtils.intercepted(this.continuation);
         DispatchUtils.resumeCancellable(Unit.INSTANCE, intercepted);
      } catch (Throwable e) {
         Throwable cause = e;
         // A WrappedException is unwrapped, so the failure records the underlying cause.
         if (cause instanceof WrappedException) {
            cause = ((WrappedException)cause).original;
         }

         // The failure is recorded before rethrowing, so the coroutine ends failed even though the
         // caller also receives the exception.
         this.resumeWith(new Failure(cause));
         throw sneakyThrow(cause);
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
