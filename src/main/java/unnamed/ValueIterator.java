/*
 * Iterates over LinkedEntries: kind 1 returns each next entry's value, and any other kind uses the
 * base iterator's next.
 */
package unnamed;

public final class ValueIterator extends LinkedIteratorBase {
   public final int kind;

   public ValueIterator(LinkedEntries entries, int kind) {
      super(entries, (byte)0);
      this.kind = kind;
   }

   @Override
   public Object next() {
      switch (this.kind) {
         case 1:
            return this.nextEntry().value;
         default:
            return super.next();
      }
   }
}
