/*
 * Finds line ranges in getText(). A line boundary is any position just after a non-newline char
 * that is followed by a newline or by the end of the text. following and preceding clamp
 * out-of-range positions, then return getRange for the nearest line after or before, or null when
 * there is none.
 */
package unnamed;

public final class LineBoundaryFinder extends IndicatorSpec {
    public static LineBoundaryFinder instance;

    @Override
    public final int[] following(int i) {
        int length = getText().length();
        if (length > 0 && i < length) {
            if (i < 0) {
                i = 0;
            }
            // Skip line breaks that do not start a paragraph.
            while (i < length && getText().charAt(i) == '\n' && (getText().charAt(i) == '\n' || (i != 0 && getText().charAt(i - 1) != '\n'))) {
                i++;
            }
            if (i < length) {
                // For text "ab\ncd" with i 0, end stops at 2, the first boundary, giving the range
                // (0, 2).
                int end = i + 1;
                while (end < length && !isLineBoundary(end)) {
                    end++;
                }
                return getRange(i, end);
            }
        }
        return null;
    }

    @Override
    public final int[] preceding(int i) {
        int length = getText().length();
        if (length > 0 && i > 0) {
            if (i > length) {
                i = length;
            }
            // Steps back over newlines that do not end a line, so a position after blank lines
            // moves to the end of the last real line.
            while (i > 0 && getText().charAt(i - 1) == '\n' && !isLineBoundary(i)) {
                i--;
            }
            if (i > 0) {
                int start = i - 1;
                // Walks start back to the first char of that line. For "ab\ncd" with i 5, start
                // stops at 3 because charAt(2) is a newline, giving (3, 5).
                while (start > 0 && (getText().charAt(start) == '\n' || (start != 0 && getText().charAt(start - 1) != '\n'))) {
                    start--;
                }
                return getRange(start, i);
            }
        }
        return null;
    }

    public final boolean isLineBoundary(int i) {
        return i > 0 && getText().charAt(i - 1) != '\n' && (i == getText().length() || getText().charAt(i) == '\n');
    }
}
