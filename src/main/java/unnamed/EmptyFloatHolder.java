/*
 * Provides a shared zero-length float array, EMPTY_FLOATS, which is set once in the static
 * initializer.
 */
package unnamed;

import java.util.Arrays;

public abstract class EmptyFloatHolder {
    public static final float[] EMPTY_FLOATS;

    static {
        long[] control = BitVectors.EMPTY_GROUP;
        int initialCapacity = BitVectors.unloadedCapacity(0);
        int capacity;
        if (initialCapacity > 0) {
            capacity = Math.max(7, BitVectors.normalizeCapacity(initialCapacity));
        } else {
            capacity = 0;
        }
        if (capacity != 0) {
            // Sizes the control array in whole 8-byte words with room past the last slot. Example:
            // capacity 7 gives (7 + 15) & ~7 = 16, and 16 >> 3 = 2 words.
            int size = (capacity + 15 & ~7) >> 3;
            control = new long[size];
            Arrays.fill(control, 0, size, -9187201950435737472L);
        }
        // sets the sentinel byte that follows the last slot
        int index = capacity >> 3;
        // Example: capacity 7 gives index 0 and shift 56, so the top byte of word 0 becomes 0xFF;
        // capacity 0 marks the lowest byte of word 0.
        int shift = (capacity & 7) << 3;
        long word = control[index];
        long mask = 255L << shift;
        control[index] = word & ~mask | mask;
        float[] values = new float[capacity];
        EMPTY_FLOATS = new float[0];
    }
}
