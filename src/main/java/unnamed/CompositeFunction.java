/*
 * Packs four one-argument callbacks into one Function1 class, chosen by mode. Mode 0 records
 * whether a composition tracker reports a change at the stored offset. Mode 1 adds two consecutive
 * ints, starting at the offset, to a collector. Mode 2 places a layout at (0, -offset). Any other
 * mode inserts the stored collection into a list at the offset. The two-argument constructor
 * always selects mode 3, the list insertion, while the three-argument one takes the mode as a
 * parameter.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CompositeFunction
 extends LambdaBase implements Function1 {
    public final int mode;
    public final Object payload;
    public final int offset;

    public CompositeFunction(int n, int n2, Object object) {
        super(1);
        this.mode = n2;
        this.payload = object;
        this.offset = n;
    }

    public CompositeFunction(int n, Collection collection) {
        super(1);
        this.mode = 3;
        this.offset = n;
        this.payload = collection;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.mode;
        Unit unit = Unit.INSTANCE;
        int i = 0;
        Object payload = this.payload;
        int offset = this.offset;
        switch (n) {
            case 0: {
                CompositionTracker tracker = (CompositionTracker) object;
                BooleanHolder holder = (BooleanHolder) payload;
                // The result is both written into the shared BooleanHolder and returned, so the
                // caller can also read it from the holder later.
                boolean changed = tracker.changed(offset);
                holder.value = changed;
                return changed;
            }
            case 1: {
                IntCollector collector = (IntCollector) object;
                TrackedState trackedState = ((RangeProvider) payload).trackedState;
                Snapshot snapshot = SnapshotHelpers.currentSnapshot();
                Function1 observer = snapshot != null ? snapshot.readObserver() : null;
                // Enters and leaves a non-observable state for the current snapshot, handing back
                // its saved read observer. When there is no current snapshot, both the snapshot
                // and the observer passed here are null.
                SnapshotHelpers.restoreNonObservable(snapshot, SnapshotHelpers.makeCurrentNonObservable(snapshot), observer);
                trackedState.getClass();
                // Adds offset and offset + 1; with offset 5 the collector receives 5, then 6.
                for (; i < 2; i++) {
                    collector.add(offset + i);
                }
                return unit;
            }
            case 2:
                // The placement uses 0 for the first coordinate and the negated offset for the
                // second, so offset 12 places at (0, -12).
                LayoutPlacer.placeAt((LayoutPlacer) object, (IntOffsetHolder) payload, 0, -offset);
                return unit;
            default:
                // Every mode other than 0, 1 and 2 lands here. The result is the boolean from
                // List.addAll, which is true when the list changed.
                return ((List) object).addAll(offset, (Collection) payload);
        }
    }
}
