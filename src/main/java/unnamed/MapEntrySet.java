/*
 * Shows a map's entries as an immutable set view, backed by an entry array and a size that the
 * caller supplies. Iteration and copying go through a list that createAsList builds on first use
 * and that is cached in the inherited asList field. Membership is checked against the map itself,
 * not the array.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet extends ImmutableSet {

    public final transient ImmutableMap map;
    public final transient Object[] entries;
    public final transient int size;

    public MapEntrySet(ImmutableMap map, Object[] entries, int size) {
        this.map = map;
        this.entries = entries;
        this.size = size;
    }

    @Override
    public final int copyIntoArray(Object[] dst) {
        // On first use this builds the EntrySetIterator list and caches it, so later copies and
        // iterators share that one list.
        ImmutableList list = this.asList;
        if (list == null) {
            list = this.createAsList();
            this.asList = list;
        }

        return list.copyIntoArray(dst);
    }

    @Override
    public final boolean contains(Object o) {
        if (o instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) o;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // A null value never matches; for example, the entry (k, 5) counts as contained only
            // when map.get(k) equals 5.
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean isView() {
        return true;
    }

    @Override
    public final Iterator iterator() {
        ImmutableList list = this.asList;
        if (list == null) {
            list = this.createAsList();
            this.asList = list;
        }

        return list.listIterator(0);
    }

    public final ImmutableList createAsList() {
        return new EntrySetIterator(this);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
