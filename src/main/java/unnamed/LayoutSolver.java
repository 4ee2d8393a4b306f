/*
 * Decides whether an item fits on the current line of a wrapping layout, and retries once on a new
 * line when it doesn't. Space and sizes are packed into longs, with one dimension in the high 32
 * bits and the other in the low 32 bits. layoutLine returns ToggleFlags(false, false) when the
 * item fits and (true, true) when it can't be placed. After a wrap it returns (true, x), where x
 * is the retry's second flag.
 */
package unnamed;

public final class LayoutSolver {
   public final int maxLines;
   public final LayoutConfig config;
   public final long lineSpacing;
   public final int topPadding;
   public final int bottomPadding;

   public LayoutSolver(int maxLines, LayoutConfig config, long lineSpacing, int topPadding, int bottomPadding) {
      this.maxLines = maxLines;
      this.config = config;
      this.lineSpacing = lineSpacing;
      this.topPadding = topPadding;
      this.bottomPadding = bottomPadding;
   }

   public final ComposeUtilKt buildSegment(ToggleFlags flags, boolean flag, int first, int second, int third, int fourth) {
      if (flags.selected) {
         this.config.getClass();
      }

      return null;
   }

   public final ToggleFlags layoutLine(boolean flag, int lineIndex, long space, PackedSize itemSize, int lineCount, int crossAxisTotal, int crossAxisSize, boolean isFollowUp, boolean isFinal) {
      int nextCrossAxisTotal = crossAxisTotal + crossAxisSize;
      // A missing item is treated as not placeable.
      if (itemSize == null) {
         return new ToggleFlags(true, true);
      }

      long size = itemSize.value;
      this.config.getClass();
      // The low halves must fit: a space of 100 and an item of 120 give -20, so the item is
      // rejected outright.
      if (lineCount >= Integer.MAX_VALUE || (int)(space & 4294967295L) - (int)(size & 4294967295L) < 0) {
         return new ToggleFlags(true, true);
      }

      // At index 0 the item is accepted here without a size check. A later item needs an index
      // below maxLines and a high half that fits in the space.
      if (lineIndex == 0 || lineIndex < this.maxLines && (int)(space >> 32) - (int)(size >> 32) >= 0) {
         Math.max(crossAxisSize, (int)(size & 4294967295L));
         return new ToggleFlags(false, false);
      }

      // A retry that fails does not wrap again, so the recursion is at most one level deep.
      if (isFollowUp) {
         return new ToggleFlags(true, true);
      }

      // Try the item again on a fresh line with the remaining space.
      long nextSpace = PackedSize.pack(ConstraintValues.maxWidth(this.lineSpacing), (int)(space & 4294967295L) - this.bottomPadding - crossAxisSize);
      // For the retry, the low half of the space shrinks by bottomPadding and the current
      // crossAxisSize (500 - 8 - 40 = 452), and the item's high half shrinks by topPadding.
      long nextSize = PackedSize.pack((int)(size >> 32) - this.topPadding, (int)(size & 4294967295L));
      ToggleFlags next = this.layoutLine(flag, 0, nextSpace, new PackedSize(nextSize), lineCount + 1, nextCrossAxisTotal, 0, true, false);
      return new ToggleFlags(true, next.selected);
   }
}
