/*
 * Sorted map that keeps up to 16 of the smallest entries in a sorted list searched by binary
 * search, and puts larger keys into a TreeMap overflow. Both stores start from create as shared
 * empty collections. The list is swapped for an ArrayList on its first insertion, and the overflow
 * for a TreeMap the first time it is needed. Every mutator first calls checkMutable, which throws
 * once isImmutable is set. Lookups try the list, then the overflow. Removing from the list pulls
 * the smallest overflow entry back in, so the overflow holds entries only while the list is full.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class SmallSortedMap extends AbstractMap {
    public static final int ZERO_INDEX = 0;
    /**
     * Once true, checkMutable makes every mutator throw.
     */
    public boolean isImmutable;
    /**
     * Sorted ascending by key and never longer than 16; it begins as the immutable empty list from
     * create.
     */
    public List entries;
    /**
     * Holds keys larger than every list key, and is non-empty only while the list holds 16
     * entries.
     */
    public Map overflow;
    /**
     * Created on the first entrySet call and reused after that; it is volatile so the reference is
     * seen across threads.
     */
    public volatile MapEntrySet entrySetView;
    /**
     * A descending view of the overflow, replaced whenever the overflow becomes a new TreeMap.
     */
    public Map descendingMap;

    // Returns the index of the key, or -(insertion point + 1) when it is absent.
    public final int binarySearch(Comparable comparable) {
        int size = this.entries.size();
        int high = size - 1;
        if (high >= 0) {
            // The last key is checked first, so adding keys in ascending order costs one
            // comparison. A larger key returns -(size + 1), so size 3 gives -4, meaning insert at
            // index 3.
            int lastCmp = comparable.compareTo(((SmallSortedMapEntry) this.entries.get(high)).key);
            if (lastCmp > 0) {
                return -(size + 1);
            }
            if (lastCmp == 0) {
                return high;
            }
        }
        int low = 0;
        while (low <= high) {
            // Halving search over at most 16 entries, so low + high cannot overflow.
            int mid = (low + high) / 2;
            int cmp = comparable.compareTo(((SmallSortedMapEntry) this.entries.get(mid)).key);
            if (cmp < 0) {
                high = mid - 1;
                continue;
            }
            if (cmp <= 0) {
                return mid;
            }
            low = mid + 1;
        }
        // low is now the insertion point, so low 2 returns -3.
        return -(low + 1);
    }

    public final void checkMutable() {
        if (!this.isImmutable) {
            return;
        }
        ExceptionHelper.throwUnsupported();
    }

    public final Map.Entry getArrayEntry(int n) {
        return (Map.Entry) this.entries.get(n);
    }

    public final Set getOverflowEntrySet() {
        // An empty overflow returns the shared empty set, so reading does not force a TreeMap to
        // be allocated.
        return this.overflow.isEmpty() ? Collections.emptySet() : this.overflow.entrySet();
    }

    // At most 16 entries are kept in the sorted array; the rest go to the overflow map.
    public final Object put(Comparable comparable, Object object) {
        this.checkMutable();
        int n = this.binarySearch(comparable);
        if (n >= 0) {
            // An existing key in the list has its value replaced in place, and the old value is
            // returned.
            return ((SmallSortedMapEntry) this.entries.get(n)).setValue(object);
        }
        this.checkMutable();
        if (this.entries.isEmpty() && !(this.entries instanceof ArrayList)) {
            // On first insertion the shared empty list is replaced by a real ArrayList with
            // capacity 16.
            this.entries = new ArrayList(16);
        }
        int insertionPoint = -(n + 1);
        // Keys that would land at index 16 or beyond go to the overflow. For example, with 16
        // entries and a key larger than all of them, the insertion point is 16.
        if (insertionPoint >= 16) {
            return this.getOverflowMap().put(comparable, object);
        }
        // A full list evicts its largest entry into the overflow to make room, which keeps the
        // list at 16 entries.
        if (this.entries.size() == 16) {
            SmallSortedMapEntry last = (SmallSortedMapEntry) this.entries.remove(15);
            this.getOverflowMap().put(last.key, last.value);
        }
        this.entries.add(insertionPoint, new SmallSortedMapEntry(this, comparable, object));
        // Returns null for a new key, even when another key was evicted to the overflow.
        return null;
    }

    @Override
    public final void clear() {
        this.checkMutable();
        // Each store is cleared only when non-empty, so clear is never called on the initial
        // immutable empty collections.
        if (!this.entries.isEmpty()) {
            this.entries.clear();
        }
        if (!this.overflow.isEmpty()) {
            this.overflow.clear();
        }
    }

    @Override
    public final boolean containsKey(Object object) {
        Comparable comparable = (Comparable) object;
        // The key is cast to Comparable, so a key that is not Comparable throws
        // ClassCastException.
        return this.binarySearch(comparable) >= 0 || this.overflow.containsKey(comparable);
    }

    @Override
    public final Set entrySet() {
        if (this.entrySetView == null) {
            this.entrySetView = new MapEntrySet(this, 1);
        }
        return this.entrySetView;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof SmallSortedMap)) {
                // Any map of another type is compared through AbstractMap's entry-based equals.
                return super.equals(object);
            }
            SmallSortedMap other = (SmallSortedMap) object;
            int size = this.size();
            if (size != other.size()) {
                return false;
            }
            int arraySize = this.entries.size();
            // If the list sizes differ, the comparison falls back to the entry sets. If they
            // match, the lists are compared pairwise and then the overflows.
            if (arraySize != other.entries.size()) {
                return this.entrySet().equals(other.entrySet());
            }
            for (int n = 0; n < arraySize; n++) {
                if (!this.getArrayEntry(n).equals(other.getArrayEntry(n))) {
                    return false;
                }
            }
            // With equal total sizes and equal list sizes, the overflows are the same size, so
            // they are compared only when they hold entries.
            if (arraySize != size) {
                return this.overflow.equals(other.overflow);
            }
            return true;
        }
        return true;
    }

    @Override
    public final Object get(Object object) {
        Comparable comparable = (Comparable) object;
        int n = this.binarySearch(comparable);
        if (n >= 0) {
            return ((SmallSortedMapEntry) this.entries.get(n)).value;
        }
        return this.overflow.get(comparable);
    }

    public final SortedMap getOverflowMap() {
        this.checkMutable();
        // checkMutable runs first, so an immutable map never allocates. On first need, the empty
        // map is replaced by a TreeMap and its descending view is refreshed.
        if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
            TreeMap map = new TreeMap();
            this.overflow = map;
            this.descendingMap = map.descendingMap();
        }
        return (SortedMap) this.overflow;
    }

    @Override
    public final int hashCode() {
        // Adds up the hashes of the list entries, then adds the overflow map's hash when the
        // overflow is non-empty.
        int size = this.entries.size();
        int hash = 0;
        for (int n = 0; n < size; n++) {
            hash += ((SmallSortedMapEntry) this.entries.get(n)).hashCode();
        }
        if (this.overflow.size() > 0) {
            return this.overflow.hashCode() + hash;
        }
        return hash;
    }

    @Override
    public final Object put(Object key, Object value) {
        return this.put((Comparable) key, value);
    }

    @Override
    public final Object remove(Object object) {
        this.checkMutable();
        Comparable comparable = (Comparable) object;
        int n = this.binarySearch(comparable);
        if (n >= 0) {
            return this.removeArrayEntryAt(n);
        }
        if (this.overflow.isEmpty()) {
            return null;
        }
        return this.overflow.remove(comparable);
    }

    public final Object removeArrayEntryAt(int n) {
        this.checkMutable();
        Object value = ((SmallSortedMapEntry) this.entries.remove(n)).value;
        if (!this.overflow.isEmpty()) {
            // Move the smallest overflow entry into the array.
            Iterator iterator = this.getOverflowMap().entrySet().iterator();
            Map.Entry entry = (Map.Entry) iterator.next();
            // Appending at the end keeps the list sorted, because every overflow key is larger
            // than every list key.
            this.entries.add(new SmallSortedMapEntry(this, (Comparable) entry.getKey(), entry.getValue()));
            iterator.remove();
        }
        return value;
    }

    @Override
    public final int size() {
        int n = this.entries.size();
        return this.overflow.size() + n;
    }

    public static SmallSortedMap create() {
        SmallSortedMap smallSortedMap = new SmallSortedMap();
        smallSortedMap.entries = Collections.emptyList();
        // The overflow and its descending view both start as the same shared empty map.
        smallSortedMap.descendingMap = smallSortedMap.overflow = Collections.emptyMap();
        return smallSortedMap;
    }
}
