/*
 * Wraps a Function1 so that two adapters compare and hash by the wrapped function rather than by
 * wrapper identity.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FunctionDelegateAdapter implements DelegatingFunction {
   public final Function1 function;

   public FunctionDelegateAdapter(Function1 function) {
      this.function = function;
   }

   @Override
   public final boolean equals(Object other) {
      // Only another FunctionDelegateAdapter can be equal; its delegate is compared with this
      // function through objectsEqual.
      if (other instanceof FunctionDelegateAdapter) {
         FunctionType functionDelegate = ((DelegatingFunction)other).getFunctionDelegate();
         return UntypedValueDecoder.objectsEqual(this.function, functionDelegate);
      }

      return false;
   }

   @Override
   public final FunctionType getFunctionDelegate() {
      return this.function;
   }

   @Override
   public final int hashCode() {
      // Agrees with equals, which also depends only on the wrapped function.
      return this.function.hashCode();
   }
}
