/*
 * Base for read-only collections whose subclasses can copy their elements into a given array and
 * may expose a backing array range. toArray builds its result from size, internalArray and
 * copyIntoArray. Every mutator throws UnsupportedOperationException.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class ImmutableArrayCollection extends AbstractCollection implements Serializable {
    /**
     * Shared zero-length seed for toArray(); it has no slots, so sharing it lets no caller change
     * another's data.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];

    public abstract int copyIntoArray(Object[] destination);

    /**
     * May return null, which toArray treats as having no backing array, so it falls back to
     * copyIntoArray.
     */
    public abstract Object[] internalArray();

    public abstract int internalArrayStart();

    public abstract int internalArrayEnd();

    @Override
    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    @Override
    public final Object[] toArray(Object[] destination) {
        Object[] internalArray;
        int size = size();
        int destinationLength = destination.length;
        // When destination is too small and a backing array exists, the range from
        // internalArrayStart to internalArrayEnd is copied into a new array of destination's
        // runtime type.
        if (destinationLength < size) {
            internalArray = internalArray();
            if (internalArray != null) {
                return Arrays.copyOfRange(internalArray, internalArrayStart(), internalArrayEnd(), destination.getClass());
            }
            // Shrink to an empty array of the same component type before growing it to the needed size
            if (destinationLength != 0) {
                destination = Arrays.copyOf(destination, 0);
            }
            // Example: a String[2] for 4 elements becomes a String[0], then a String[4], which
            // copyIntoArray then fills.
            destination = Arrays.copyOf(destination, size);
        } else {
            if (destinationLength > size) {
                // Example: with size 3 and a destination of length 5, slot 3 is set to null to
                // mark the end, and slot 4 keeps its old value.
                destination[size] = null;
            }
        }
        // The int returned by copyIntoArray is not used; the filled destination itself is the
        // result.
        copyIntoArray(destination);
        return destination;
    }

    @Override
    public final Spliterator spliterator() {
        return Spliterators.spliterator(this, 1296);
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }
}
