/*
 * Int-keyed map kept as two parallel arrays with keys in ascending order, so lookups can binary
 * search and index positions follow key order. Slots may hold a deleted marker while
 * garbageCollected is set, so size, keyAt and valueAt call SparseArrayHelpers.gc first and their
 * indexes always refer to compacted storage. put inserts in order and reuses a marker slot when it
 * can; append is a shortcut for keys larger than the last one.
 */
package unnamed;

import android.content.res.ColorStateList;

import java.util.Arrays;

public final class SparseObjectArray implements Cloneable {
    public boolean garbageCollected;
    public int size;
    public int[] keys;
    public Object[] values;

    public SparseObjectArray(int initialCapacity) {
        // Sized for ten entries; the argument is not used.
        int i = 4;
        int idealSize;
        while (true) {
            idealSize = 40;
            if (i >= 32) {
                break;
            }
            idealSize = (1 << i) - 12;
            if (40 <= idealSize) {
                break;
            }
            i++;
        }
        // Tracing the loop: 2^4 - 12 = 4 and 2^5 - 12 = 20 are both below 40, and 2^6 - 12 = 52 is
        // the first to fit, so both arrays start with 52 / 4 = 13 slots.
        int capacity = idealSize / 4;
        this.keys = new int[capacity];
        this.values = new Object[capacity];
    }


    public final void append(int key, ColorStateList value) {
        if (size != 0 && key <= keys[size - 1]) {   // keys must stay sorted, so fall back to put
            put(key, value);
            return;
        }

        // Compaction is tried only when the arrays are full, since it may free marker slots and
        // avoid a resize.
        if (garbageCollected && size >= keys.length) {
            SparseArrayHelpers.gc(this);
        }
        int newIndex = size;
        if (newIndex >= keys.length) {
            // Growth takes the needed count times 4, rounds it up to the next 2^k - 12 and divides
            // by 4. Example: full at 13 gives 14 * 4 = 56; 52 is too small and 116 fits, so the
            // arrays grow to 29 slots. If no k below 32 fits, newSize itself is kept.
            int newSize = (newIndex + 1) * 4;
            int i2 = newSize;
            int i3 = 4;
            while (true) {
                if (i3 >= 32) {
                    break;
                } else if (newSize <= (1 << i3) - 12) {
                    i2 = (1 << i3) - 12;
                    break;
                } else {
                    i3++;
                }
            }
            keys = Arrays.copyOf(keys, i2 / 4);
            values = Arrays.copyOf(values, i2 / 4);
        }
        keys[newIndex] = key;
        values[newIndex] = value;
        size = newIndex + 1;
    }

    @Override
    public final SparseObjectArray clone() {
        try {
            Object clone = super.clone();
            clone.getClass();
            SparseObjectArray sparseArray = (SparseObjectArray) clone;
            // Both arrays are cloned so the copy can be changed without touching this instance;
            // the stored values themselves are shared, as array clone is shallow.
            sparseArray.keys = (int[]) keys.clone();
            sparseArray.values = (Object[]) values.clone();
            return sparseArray;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final int keyAt(int index) {
        if (garbageCollected) {
            SparseArrayHelpers.gc(this);
        }
        return this.keys[index];
    }

    public final void put(int key, Object value) {
        // A non-negative result is the slot of an existing key; a negative one is taken below as
        // the bitwise complement of the insertion point.
        int binarySearch = BinarySearchHelpers.binarySearch(size, key, keys);
        if (binarySearch >= 0) {
            values[binarySearch] = value;
            return;
        }
        int i = ~binarySearch;
        // A deleted marker at exactly the insertion point can take the new key without shifting,
        // because sorted order is already kept there.
        if (i < size && values[i] == SparseArrayHelpers.deletedMarker) {
            keys[i] = key;
            values[i] = value;
            return;
        }
        if (garbageCollected && size >= keys.length) {
            SparseArrayHelpers.gc(this);
            // Compaction moves entries, so the insertion point is searched again before it is
            // used.
            i = ~BinarySearchHelpers.binarySearch(size, key, keys);
        }
        if (size >= keys.length) {
            int newSize = (size + 1) * 4;
            int i3 = newSize;
            int i4 = 4;
            while (true) {
                if (i4 >= 32) {
                    break;
                } else if (newSize <= (1 << i4) - 12) {
                    i3 = (1 << i4) - 12;
                    break;
                } else {
                    i4++;
                }
            }
            keys = Arrays.copyOf(keys, i3 / 4);
            values = Arrays.copyOf(values, i3 / 4);
        }
        // Shifts the tail one slot to the right to open position i; when inserting at the end
        // there is nothing to move.
        if (size - i != 0) {
            ArrayUtil.copyInts(i + 1, i, size, keys, keys);
            ArrayUtil.copyObjects(values, i + 1, values, i, size);
        }
        keys[i] = key;
        values[i] = value;
        size++;
    }

    public final int size() {
        if (garbageCollected) {
            SparseArrayHelpers.gc(this);
        }
        return this.size;
    }

    public final Object valueAt(int i) {
        if (garbageCollected) {
            SparseArrayHelpers.gc(this);
        }
        if (i >= values.length) {
            throw new ArrayIndexOutOfBoundsException();
        }
        return values[i];
    }

    @Override
    public final String toString() {
        // size() compacts first, so the loop below visits only live entries.
        if (size() <= 0) {
            return "{}";
        }

        // 28 characters per entry is only a starting capacity; the builder grows as needed.
        StringBuilder sb = new StringBuilder(size * 28);

        sb.append('{');

        int i = 0;
        for (int size = this.size; i < size; i++) {
            if (i > 0) {
                sb.append(',').append(' ');
            }
            sb.append(this.keyAt(i));
            sb.append('=');
            Object valueAt = this.valueAt(i);

            // A value that is this array itself prints as (this Map) instead of calling toString
            // recursively.
            if (valueAt != this) {
                sb.append(valueAt);
                continue;
            }
            sb.append("(this Map)");
        }

        sb.append('}');
        return sb.toString();
    }

    /**
     * The generic cast lets a checked throwable leave clone without a throws clause. The method
     * always throws, so its return type only lets the caller write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
