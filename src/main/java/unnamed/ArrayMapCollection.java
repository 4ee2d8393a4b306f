/*
 * Presents the values of a RunningTransitionMap as a java.util.Collection that reads and shrinks
 * the map by index. It never copies anything, so a removal or clear made through this view changes
 * the map itself. Both add methods throw, so the view can remove entries but never add them.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class ArrayMapCollection implements Collection {
    /**
     * The map this view reads and mutates; it is held by reference, so the collection always
     * reflects the map's current contents.
     */
    public final RunningTransitionMap backing;

    @Override
    public final Object[] toArray() {
        // Copies the values in index order into a new array sized to the current count; an empty
        // map gives a zero-length array.
        IndexedMap map = this.backing;
        int count = map.size;
        Object[] objectArray = new Object[count];
        int index = 0;
        while (index < count) {
            objectArray[index] = map.valueAt(index);
            ++index;
        }
        return objectArray;
    }

    public ArrayMapCollection(RunningTransitionMap runningTransitionMap) {
        this.backing = runningTransitionMap;
    }

    @Override
    public final boolean add(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.backing.clear();
    }

    @Override
    public final boolean contains(Object object) {
        return this.backing.indexOf(object) >= 0;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            if (this.contains(iterator.next())) {
                continue;
            }
            return false;
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new ArrayMapIterator(this.backing, 1);
    }

    @Override
    public final boolean remove(Object object) {
        IndexedMap map = this.backing;
        // Only the single index that indexOf reports is removed, so a value stored in several
        // entries loses one entry per call.
        int index = map.indexOf(object);
        if (index >= 0) {
            map.removeAt(index);
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        IndexedMap map = this.backing;
        int count = map.size;
        boolean changed = false;
        int index = 0;
        while (index < count) {
            if (collection.contains(map.valueAt(index))) {
                // removeAt shifts later entries down, so stepping index and count back re-examines
                // the same slot. For example, with values [a,b,c], removing a at 0 sets index to
                // -1, and the increment brings it back to 0, which now holds b.
                map.removeAt(index);
                --index;
                --count;
                changed = true;
            }
            ++index;
        }
        return changed;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        IndexedMap map = this.backing;
        int count = map.size;
        boolean changed = false;
        int index = 0;
        while (index < count) {
            if (!collection.contains(map.valueAt(index))) {
                map.removeAt(index);
                --index;
                --count;
                changed = true;
            }
            ++index;
        }
        return changed;
    }

    @Override
    public final int size() {
        return this.backing.size;
    }

    @Override
    public final Object[] toArray(Object[] objectArray) {
        IndexedMap map = this.backing;
        int count = map.size;
        // An array that is too short is replaced by a new one with the same component type, so the
        // caller must use the returned array.
        if (objectArray.length < count) {
            Class<?> clazz = objectArray.getClass().getComponentType();
            objectArray = (Object[])Array.newInstance(clazz, count);
        }
        int index = 0;
        while (index < count) {
            objectArray[index] = map.valueAt(index);
            ++index;
        }
        if (objectArray.length > count) {
            // If the array has room to spare, the slot right after the last value is set to null
            // to mark the end, as the Collection contract requires.
            objectArray[count] = null;
        }
        return objectArray;
    }
}
