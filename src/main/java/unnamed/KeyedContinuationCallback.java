/*
 * A one-argument callback bound to a KeyedContinuation, whose behaviour depends on kind. Kind 0
 * configures a property receiver; any other kind acts as a predicate on a KeyedValue.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class KeyedContinuationCallback extends AbstractLambda implements Function1 {
   public final int kind;
   public final KeyedContinuation keyedContinuation;

   public KeyedContinuationCallback(KeyedContinuation keyedContinuation, int kind) {
      super(1);
      this.kind = kind;
      this.keyedContinuation = keyedContinuation;
   }

   @Override
   public final Object invoke(Object arg) {
      switch(this.kind) {
      case 0:
         // Applies flag 0, then stores under ACTION an unlabeled action that runs
         // ContinuationAction kind 11 on the same continuation.
         PropertyReceiver receiver = (PropertyReceiver)arg;
         PropertyReceivers.applyFlag(receiver, 0);
         ContinuationAction action = new ContinuationAction(this.keyedContinuation, 11);
         PropertyKey key = PropertyKeys.ACTION;
         LabeledAction labeledAction = new LabeledAction(null, action);
         ((PropertyConfiguration)receiver).set(key, labeledAction);
         return Unit.INSTANCE;
      default:
         // Returns whether the value's key equals this continuation.
         return UntypedValueDecoder.objectsEqual(((KeyedValue)arg).key, this.keyedContinuation);
      }
   }
}
