/*
 * Immutable path command holding two coordinate pairs, with value equality, hashing and a readable
 * string over all four floats.
 */
package unnamed;

public final class ReflectiveCurveTo extends PathCommand {
   public final float x1;
   public final float y1;
   public final float x2;
   public final float y2;

   public ReflectiveCurveTo(float x1, float y1, float x2, float y2) {
      super(2);
      this.x1 = x1;
      this.y1 = y1;
      this.x2 = x2;
      this.y2 = y2;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ReflectiveCurveTo)) {
         return false;
      } else {
         ReflectiveCurveTo that = (ReflectiveCurveTo)other;
         // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f. This matches
         // Float.hashCode, so equal commands hash alike.
         if (Float.compare(this.x1, that.x1) != 0) {
            return false;
         } else if (Float.compare(this.y1, that.y1) != 0) {
            return false;
         } else if (Float.compare(this.x2, that.x2) != 0) {
            return false;
         } else {
            return Float.compare(this.y2, that.y2) == 0;
         }
      }
   }

   @Override
   public int hashCode() {
      int result = Float.hashCode(this.x1);
      result = result * 31 + Float.hashCode(this.y1);
      result = result * 31 + Float.hashCode(this.x2);
      return result * 31 + Float.hashCode(this.y2);
   }

   @Override
   public String toString() {
      // Example: the values 1, 2, 3, 4 print as ReflectiveCurveTo(x1=1.0, y1=2.0, x2=3.0, y2=4.0).
      return "ReflectiveCurveTo(x1=" + this.x1 + ", y1=" + this.y1 + ", x2=" + this.x2 + ", y2=" + this.y2 + ')';
   }
}
