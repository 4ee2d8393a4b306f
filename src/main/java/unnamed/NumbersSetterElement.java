/*
 * Coroutine context element that carries a NumbersSetter under a single static key. fold applies
 * the operation once to this element, while get, minusKey and plus delegate to UiHelpers.
 */
package unnamed;

public final class NumbersSetterElement implements CallLabel {
   /**
    * Every instance returns this same key from getKey.
    */
   public static final IndexedKey KEY = new IndexedKey(19);
   public final NumbersSetter numbersSetter;

   public NumbersSetterElement(NumbersSetter numbersSetter) {
      this.numbersSetter = numbersSetter;
   }

   @Override
   public final Object fold(Object initial, ComposeLambda2 operation) {
      return operation.invoke(initial, this);
   }

   @Override
   public final CallLabel get(ElementKey key) {
      return UiHelpers.getContextElement(this, key);
   }

   @Override
   public final ElementKey getKey() {
      return KEY;
   }

   @Override
   public final CoroutineContext minusKey(ElementKey key) {
      return UiHelpers.minusKey(this, key);
   }

   @Override
   public final CoroutineContext plus(CoroutineContext context) {
      return UiHelpers.plusContext(this, context);
   }
}
