/*
 * Continuation frame for SessionStore.collectAll: invokeSuspend stores the resumed value, sets the
 * sign bit of label, and calls collectAll again with this frame.
 */
package unnamed;

import java.util.ArrayList;

public final class SuspendFunctionContinuation extends ContinuationFrame {
   public SessionStore outerOwner;
   public ArrayList collectedValues;
   public Object result;
   public int label;
   public final SessionStore owner;

   public SuspendFunctionContinuation(SessionStore $outer, ContinuationFrame completion) {
      super(completion);
      this.owner = $outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {

      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return SessionStore.collectAll(owner, null, this);
   }

}
