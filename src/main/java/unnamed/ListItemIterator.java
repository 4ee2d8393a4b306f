/*
 * Read-only ListIterator over an IndexedList, whose cursor sits between elements in the range
 * 0..size. next returns the element at the cursor and then advances; previous steps back first and
 * then returns that element, so alternating calls return the same item. add and set always throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class ListItemIterator extends IteratorBase implements ListIterator {
    public final int size;
    public int cursor;
    public final IndexedList list;

    public ListItemIterator(IndexedList list, int index) {
        super(1);
        int size = list.size();
        // A start index equal to size is accepted and places the cursor after the last element:
        // with size 3 and index 3, hasNext is false and previous returns element 2.
        if (index < 0 || index > size) {
            DispatchAdapter.throwIndexOutOfBounds(IndexMessages.outOfBoundsMessage(index, size, "index"));
            throw null;
        }
        // size is read only once, here, so hasNext compares against the list's size at
        // construction.
        this.size = size;
        this.cursor = index;
        this.list = list;
    }

    public final Object getItem(int index) {
        return this.list.get(index);
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            return getItem(this.cursor++);
        }
        BufferUtil.throwNoSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            return getItem(--this.cursor);
        }
        BufferUtil.throwNoSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        return this.cursor - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
