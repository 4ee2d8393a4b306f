/*
 * Immutable pair of long colour values, one for selection handles and one for the selection
 * background, with value equality, hashing and a readable toString.
 */
package unnamed;

public final class SelectionColors {
    public final long selectionBackgroundColor;
    public final long selectionHandleColor;

    /**
     * Arguments come in the order handle colour, then background colour.
     */
    public SelectionColors(long j, long j2) {
        this.selectionHandleColor = j;
        this.selectionBackgroundColor = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionColors)) {
            return false;
        }
        SelectionColors selectionColors = (SelectionColors) obj;
        int i = ColorPalette.sentinel;
        // Two instances are equal only when both colours match under LongEquality.equal.
        return LongEquality.equal(this.selectionHandleColor, selectionColors.selectionHandleColor) && LongEquality.equal(this.selectionBackgroundColor, selectionColors.selectionBackgroundColor);
    }

    @Override
    public final int hashCode() {
        int i = ColorPalette.sentinel;
        // The hash is the background hash plus 31 times the handle hash, so swapping the two
        // colours usually changes it.
        return Long.hashCode(this.selectionBackgroundColor) + Long.hashCode(this.selectionHandleColor) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectionColors(selectionHandleColor=");
        // The helper appends the handle colour followed by the next label, then the background
        // colour is formatted through ColorPalette.colorToString.
        ConcatStringFinisher.appendLabeled(this.selectionHandleColor, ", selectionBackgroundColor=", sb);
        sb.append((Object) ColorPalette.colorToString(this.selectionBackgroundColor));
        sb.append(')');
        return sb.toString();
    }
}
