/*
 * Re-exports androidx.collection's ScatterMap sizing helpers and its shared empty metadata group,
 * so callers size and set up hash tables exactly as ScatterMap does.
 */
package unnamed;

import androidx.collection.ScatterMapKt;

/** Written: the hash-set metadata helpers EmptyFloatHolder names, handed on to androidx.collection's ScatterMap. */
public final class BitVectors {
    public static final long[] EMPTY_GROUP = ScatterMapKt.EmptyGroup;

    private BitVectors() {
    }

    public static int unloadedCapacity(int capacity) {
        return ScatterMapKt.unloadedCapacity(capacity);
    }

    public static int normalizeCapacity(int capacity) {
        return ScatterMapKt.normalizeCapacity(capacity);
    }
}
