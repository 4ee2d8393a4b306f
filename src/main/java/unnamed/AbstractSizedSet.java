/*
 * A Set base whose size() comes from the abstract elementCount(), so a subclass supplies only the
 * count and AbstractSet provides the rest.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class AbstractSizedSet extends AbstractSet implements Set, MutableSetMarker {
    public AbstractSizedSet() {
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final int size() {
        return elementCount();
    }

    public abstract int elementCount();

    public AbstractSizedSet(int i) {
    }
}
