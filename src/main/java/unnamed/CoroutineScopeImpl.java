/*
 * Holds one fixed ScopeContext, returns it as the coroutine context, and prints it inside
 * CoroutineScope(coroutineContext=...).
 */
package unnamed;

public final class CoroutineScopeImpl implements ScopeOwner {
   /**
    * Set once by the constructor and returned unchanged by getCoroutineContext.
    */
   public final ScopeContext context;

   public CoroutineScopeImpl(ScopeContext context) {
      this.context = context;
   }

   @Override
   public final ScopeContext getCoroutineContext() {
      return this.context;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("CoroutineScope(coroutineContext=");
      builder.append(this.context);
      builder.append(')');
      return builder.toString();
   }
}
