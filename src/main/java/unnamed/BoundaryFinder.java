/*
 * Adapts an lb5 object to Android's SegmentFinder by passing each of the four boundary queries
 * straight through, with the offset and the result unchanged: next end goes to e, next start to a,
 * previous end to c, and previous start to d.
 */
package unnamed;

import android.text.SegmentFinder;

public final class BoundaryFinder extends SegmentFinder {

    public final lb5 boundaries;

    public BoundaryFinder(lb5 boundaries) {
        super();
        this.boundaries = boundaries;
    }

    public final int nextEndBoundary(int offset) {
        return boundaries.e(offset);
    }

    public final int nextStartBoundary(int offset) {
        return boundaries.a(offset);
    }

    public final int previousEndBoundary(int offset) {
        return boundaries.c(offset);
    }

    public final int previousStartBoundary(int offset) {
        return boundaries.d(offset);
    }
}
