/*
 * Manages repeated (list) fields that sit at raw offsets inside message objects, reading and
 * writing them through MemoryAccess. makeMutableCopy makes sure the field holds a list that can
 * take additions. It swaps in a copy when the field holds an empty list, an unmodifiable wrapper,
 * a lazy wrapper or a ProtobufList whose mutable flag is off. makeImmutable later freezes the list
 * in place or wraps it, and both mergeFrom and mutableListAt obtain their list through
 * makeMutableCopy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RepeatedFieldHelper
extends FieldHelper {
    /**
     * Class of the JDK wrapper built around an empty list. A field whose list has this class or a
     * subclass is treated as already read-only.
     */
    public static final Class UNMODIFIABLE_LIST_CLASS;

    static {
        UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();
    }

    public static List makeMutableCopy(long offset, int capacity, Object message) {
        List list = (List)MemoryAccess.readField(offset, message);
        // An empty list is always replaced, even if it is mutable, by a new list of the same
        // family sized to capacity, and the new list is written back into the field.
        if (list.isEmpty()) {
            List newList;
            if (list instanceof LazyStringList) {
                newList = new LazyStringArrayList(capacity);
            } else if (list instanceof RandomAccessMarker && list instanceof ProtobufList) {
                newList = ((ProtobufList)list).mutableCopyWithCapacity(capacity);
            } else {
                newList = new ArrayList(capacity);
            }
            MemoryAccess.writeField(message, offset, newList);
            return newList;
        }
        if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
            // Leaves room for the existing items plus capacity; for example, 3 items with a
            // capacity of 10 give an initial capacity of 13.
            ArrayList copy = new ArrayList(list.size() + capacity);
            copy.addAll(list);
            MemoryAccess.writeField(message, offset, copy);
            return copy;
        }
        if (list instanceof LazyListWrapper) {
            LazyListWrapper wrapper = (LazyListWrapper)list;
            LazyStringArrayList copy = new LazyStringArrayList(wrapper.backing.size() + capacity);
            copy.addAll(wrapper);
            MemoryAccess.writeField(message, offset, copy);
            return copy;
        }
        if (list instanceof RandomAccessMarker && list instanceof ProtobufList) {
            ProtobufList protobufList = (ProtobufList)list;
            if (!((MutabilityFlag)protobufList).mutable) {
                ProtobufList copy = protobufList.mutableCopyWithCapacity(list.size() + capacity);
                MemoryAccess.writeField(message, offset, copy);
                return copy;
            }
        }
        return list;
    }

    @Override
    public final void makeImmutable(long offset, Object message) {
        List list = (List)MemoryAccess.readField(offset, message);
        List immutableList;
        if (!(list instanceof LazyStringList)) {
            if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
                return;
            }
            if (list instanceof RandomAccessMarker && list instanceof ProtobufList) {
                MutabilityFlag flag = (MutabilityFlag)(ProtobufList)list;
                // A ProtobufList is frozen in place by clearing its flag, so the field itself is
                // not rewritten.
                if (flag.mutable) {
                    flag.mutable = false;
                }
                return;
            }
            immutableList = Collections.unmodifiableList(list);
        } else {
            immutableList = ((LazyStringList)list).getUnmodifiableView();
        }
        MemoryAccess.writeField(message, offset, immutableList);
    }

    @Override
    public final void mergeFrom(Object message, long offset, Object other) {
        List list = (List)MemoryAccess.readField(offset, other);
        List mutableList = RepeatedFieldHelper.makeMutableCopy(offset, list.size(), message);
        int size = mutableList.size();
        int otherSize = list.size();
        if (size > 0 && otherSize > 0) {
            mutableList.addAll(list);
        }
        // When the target list was empty, the field ends up holding the source message's own list
        // object, so both messages share it.
        MemoryAccess.writeField(message, offset, size > 0 ? mutableList : list);
    }

    @Override
    public final List mutableListAt(long offset, Object message) {
        return RepeatedFieldHelper.makeMutableCopy(offset, 10, message);
    }
}
