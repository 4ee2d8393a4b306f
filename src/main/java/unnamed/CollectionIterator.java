/*
 * Iterates an ArrayMapBuilder's slots as entries, keys or values depending on kind, using the
 * cursor state inherited from IndexedMapIterator. Each next call first runs checkForComodification
 * and then returns the slot at the current index. It then records that slot as lastIndex and calls
 * initNext, as the constructor does, to prepare the following position.
 */
package unnamed;

import java.util.Iterator;

public final class CollectionIterator extends IndexedMapIterator implements Iterator, MappedMarker {
    // 0 yields entries, 1 yields keys, any other value yields values.
    public final int kind;

    public CollectionIterator(ArrayMapBuilder map, int kind) {
        super(0);
        this.kind = kind;
        this.map = map;
        // -1 means no element has been returned yet; next overwrites it with each index it hands
        // out.
        lastIndex = -1;
        // Snapshot of the map's modification count, taken for checkForComodification, which every
        // next call runs first.
        expectedModCount = map.modCount;
        initNext();
    }

    @Override
    public final Object next() {
        int kind = this.kind;
        Object next = null;
        switch (kind) {
            case 0:
                {
                    checkForComodification();
                    int index = this.index;
                    ArrayMapBuilder map = (ArrayMapBuilder) this.map;
                    if (index < map.length) {
                        this.index = index + 1;
                        this.lastIndex = index;
                        next = new MapEntryRef(map, index);
                        initNext();
                    } else {
                        // Past the end, no slot is read, the index and lastIndex stay unchanged,
                        // and next remains null.
                        BufferUtil.noSuchElement();
                    }
                    return next;
                }
            case 1:
                {
                    checkForComodification();
                    int index = this.index;
                    ArrayMapBuilder map = (ArrayMapBuilder) this.map;
                    if (index < map.length) {
                        this.index = index + 1;
                        this.lastIndex = index;
                        next = map.keysArray[index];
                        initNext();
                    } else {
                        BufferUtil.noSuchElement();
                    }
                    return next;
                }
            default:
                {
                    checkForComodification();
                    int index = this.index;
                    ArrayMapBuilder map = (ArrayMapBuilder) this.map;
                    if (index < map.length) {
                        this.index = index + 1;
                        this.lastIndex = index;
                        Object[] values = map.valuesArray;
                        values.getClass();
                        // lastIndex equals the index just consumed, so this reads the same slot
                        // the keys branch would use for its key.
                        next = values[this.lastIndex];
                        initNext();
                    } else {
                        BufferUtil.noSuchElement();
                    }
                    return next;
                }
        }
    }
}
