/*
 * Describes one paragraph placed inside a larger text: its character range, its line range and its
 * vertical span from top to bottom. The methods convert between the paragraph's own coordinates
 * and those of the whole text. offsetTop and removeTopOffset move rectangles by +top or -top,
 * mapOffset shifts a packed character range by startIndex, and toLocalIndex maps a global index
 * into this paragraph. equals, hashCode and toString give value semantics over all seven fields.
 */
package unnamed;

public final class ParagraphInfo {
   public final Paragraph paragraph;
   public final int startIndex;
   public final int endIndex;
   public final int startLineIndex;
   public final int endLineIndex;
   public final float top;
   public final float bottom;

   public ParagraphInfo(Paragraph paragraph, int startIndex, int endIndex, int startLineIndex, int endLineIndex, float top, float bottom) {
      super();
      this.paragraph = paragraph;
      this.startIndex = startIndex;
      this.endIndex = endIndex;
      this.startLineIndex = startLineIndex;
      this.endLineIndex = endLineIndex;
      this.top = top;
      this.bottom = bottom;
   }

   // The offset packs x = 0 into the high 32 bits and y = top into the low 32 bits.
   public final Rect2 offsetTop(Rect2 rect) {
      return rect.translate((long)Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(this.top) & 0xffffffffL);
   }

   public final long mapOffset(long range, boolean keepSpecial) {
      // When keepSpecial is set, the SPECIAL range passes through unshifted.
      if (keepSpecial && PackedRange.areEqual(range, PackedRange.SPECIAL)) {
         return PackedRange.SPECIAL;
      } else {
         int marker = PackedRange.MARKER;
         // Both ends are shifted by startIndex: with a startIndex of 10, the packed range (2, 5)
         // becomes (12, 15).
         int start = (int)(range >> 32);
         int offset = this.startIndex;
         range &= 4294967295L;
         return NodeUtils.packRange(start + offset, offset + (int)range);
      }
   }

   public final Rect2 removeTopOffset(Rect2 rect) {
      // Undoes offsetTop: with a top of 40, a rect at y 50 moves back to y 10.
      float offsetY = -this.top;
      return rect.translate((long)Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(offsetY) & 0xffffffffL);
   }

   public final int toLocalIndex(int index) {
      int end = this.endIndex;
      int start = this.startIndex;
      // The index is clamped into start..end and then made relative. With start 10 and end 20,
      // index 15 gives 5, index 25 gives 10 and index 3 gives 0.
      return DpUtils.clamp(index, start, end) - start;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ParagraphInfo)) {
            return false;
         } else {
            ParagraphInfo info = (ParagraphInfo)other;
            // Paragraphs are compared by identity, not by equals.
            if (this.paragraph != info.paragraph) {
               return false;
            } else if (this.startIndex != info.startIndex) {
               return false;
            } else if (this.endIndex != info.endIndex) {
               return false;
            } else if (this.startLineIndex != info.startLineIndex) {
               return false;
            } else if (this.endLineIndex != info.endLineIndex) {
               return false;
            } else if (Float.compare(this.top, info.top) != 0) {
               return false;
            } else {
               return Float.compare(this.bottom, info.bottom) == 0;
            }
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields in declaration order with multiplier 31, so instances that are equal
      // under equals also hash alike.
      int hash = this.paragraph.hashCode();
      int result = ConcatStringFinisher.mixHash(this.startIndex, hash * 31, 31);
      result = ConcatStringFinisher.mixHash(this.endIndex, result, 31);
      result = ConcatStringFinisher.mixHash(this.startLineIndex, result, 31);
      hash = ConcatStringFinisher.mixHash(this.endLineIndex, result, 31);
      return Float.hashCode(this.bottom) + ConcatStringAppender.mixFloatHash(this.top, hash, 31);
   }

   @Override
   public final String toString() {
      // Produces text in the form ParagraphInfo(paragraph=..., startIndex=..., ..., bottom=...).
      StringBuilder builder = new StringBuilder("ParagraphInfo(paragraph=");
      builder.append(this.paragraph);
      builder.append(", startIndex=");
      builder.append(this.startIndex);
      builder.append(", endIndex=");
      builder.append(this.endIndex);
      builder.append(", startLineIndex=");
      builder.append(this.startLineIndex);
      builder.append(", endLineIndex=");
      builder.append(this.endLineIndex);
      builder.append(", top=");
      builder.append(this.top);
      builder.append(", bottom=");
      return Helpers.appendFloatChar(builder, this.bottom, ')');
   }
}
