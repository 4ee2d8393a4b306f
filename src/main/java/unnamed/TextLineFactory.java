/*
 * Builds a TextLine for a line index: it reads the line's span from textLayout and creates one
 * TextRow per item through rowFactory. Items are placed in order, and each row's offset is the
 * running total of the earlier item widths. computeLineWidth turns that offset and the item width
 * into exact-width constraints taken from the widths and starts arrays of lineMetrics.
 */
package unnamed;

public final class TextLineFactory {

    public final RowFactory rowFactory;
    public final LineMetrics lineMetrics;
    public final LineMetrics cachedMetrics;
    public final TextLayout textLayout;
    public final int startLine;
    public final int maxWidth;

    public TextLineFactory(LineMetrics lines, int startLine, int maxWidth, RowFactory rowFactory, 
            TextLayout layout) {
        this.lineMetrics = lines;
        // Both fields hold the same LineMetrics object; widths are read through cachedMetrics,
        // while the built TextLine receives lineMetrics.
        this.cachedMetrics = lines;
        this.startLine = startLine;
        this.maxWidth = maxWidth;
        this.rowFactory = rowFactory;
        this.textLayout = layout;
    }

    /**
     * Measures entries index through index + count - 1. Example: starts {0, 10, 20, 30, 40},
     * widths all 10, index 2 and count 3 give 40 + 10 - 20 = 30. A count of 1 reads widths[index]
     * directly.
     */
    public final long computeLineWidth(int index, int count) {
        LineMetrics metrics = this.cachedMetrics;
        int[] widths = (int[]) metrics.widths;
        int width;
        if (count == 1) {
            // Use widths array directly for single row
            width = widths[index];
        } else {
            // Compute span: last item's start + width - first item's start
            int lastIdx = index + count - 1;
            int[] starts = (int[]) metrics.starts;
            width = starts[lastIdx] 
                    + widths[lastIdx] 
                    - starts[index];
        }
        // Clamp to non-negative
        if (width < 0) width = 0;
        // Assert non-negative
        if (width < 0) {
            Preconditions.require("width must be >= 0");
        }
        // exact width, height from 0 to Integer.MAX_VALUE
        return SizeMath.constrain(width, width, 0, Integer.MAX_VALUE);
    }

    public final TextLine createLine(int index) {
        LineSpan lineData = this.textLayout.lineAt(index);
        int lineStartIndex = lineData.start;
        int itemCount = lineData.items.size();
        int total = 0;
        // Gets maxWidth only for a non-empty line whose end (start + item count) is not startLine.
        // Example: start 3, 2 items and startLine 5 give 0.
        int hasTrailing = (itemCount != 0 && lineStartIndex + itemCount != this.startLine) 
                ? this.maxWidth : 0;
        TextRow[] rows = new TextRow[itemCount];
        
        for (int i = 0; i < itemCount; ++i) {
            ItemSpan item = (ItemSpan) lineData.items.get(i);
            int width = (int) item.width;
            // The running total is passed as the index and the item width as the count for
            // computeLineWidth.
            long width3 = this.computeLineWidth(total, width);
            TextRow textRow = this.rowFactory.create(lineStartIndex + i, total, width, width3, hasTrailing);
            // The total advances only after the row is created, so each row receives its own
            // starting offset, beginning at 0.
            total += width;
            rows[i] = textRow;
        }
        
        return new TextLine(index, rows, this.lineMetrics, lineData.items, hasTrailing);
    }
}
