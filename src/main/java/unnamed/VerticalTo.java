/*
 * Path segment that holds a single y coordinate and passes 3 to its superclass. equals, hashCode
 * and toString are all based on y alone.
 */
package unnamed;

public final class VerticalTo extends PathSegment {
   public final float y;

   public VerticalTo(float y) {
      super(3);
      this.y = y;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VerticalTo)) {
         return false;
      } else {
         VerticalTo verticalTo = (VerticalTo)other;
         // Float.compare makes NaN equal to NaN and keeps 0.0 and -0.0 apart, which matches
         // Float.hashCode.
         return Float.compare(this.y, verticalTo.y) == 0;
      }
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.y);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("VerticalTo(y=");
      builder.append(this.y);
      builder.append(')');
      return builder.toString();
   }
}
