/*
 * A list of strings whose elements may be held raw, as String, ByteString or byte arrays, and are
 * decoded as UTF-8 only when read. get replaces a raw element with its decoded String when the
 * bytes are valid UTF-8. remove and set decode the old value for their return without storing it.
 * Every mutator calls ensureIsMutable first, and add, addAll, clear, remove and addByteString also
 * bump modCount for the iterator checks of the list base class.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringArrayList extends AbstractProtobufList implements LazyStringList, RandomAccess
{
    /**
     * Backing storage. get treats any entry that is neither a String nor a ByteString as a byte
     * array.
     */
    public final ArrayList list;

    // Builds an immutable instance at class load; the instance itself is not stored
    static {
        new LazyStringArrayList(10).isMutable = false;
    }

    public LazyStringArrayList(ArrayList array)
    {
        this.list = array;
    }

    public LazyStringArrayList(int i)
    {
        this(new ArrayList(i));
    }

    @Override
    public final void add(int i, Object obj)
    {
        String str = (String) obj;
        ensureIsMutable();
        this.list.add(i, str);
        this.modCount++;
    }

    @Override
    public final boolean addAll(int i, Collection collection)
    {
        ensureIsMutable();
        // Raw elements of another lazy list are copied as they are, so ByteStrings are not decoded
        // just to be added.
        if (collection instanceof LazyStringList)
            collection = ((LazyStringList) collection).getUnderlyingElements();

        boolean addAll = this.list.addAll(i, collection);
        this.modCount++;
        return addAll;
    }

    @Override
    public final void clear() {
        ensureIsMutable();
        this.list.clear();
        this.modCount++;
    }

    @Override
    public final ProtobufList mutableCopyWithCapacity(int i) {
        ArrayList arrayList = this.list;
        // The requested capacity must cover the current elements; a smaller one is sent to
        // BufferUtil.throwIllegalArgument.
        if (i >= arrayList.size())
        {
            ArrayList arrayList2 = new ArrayList(i);
            arrayList2.addAll(arrayList);
            return new LazyStringArrayList(arrayList2);
        }
        BufferUtil.throwIllegalArgument();
        return null;
    }

    @Override
    public final void addByteString(ByteString byteString) {
        ensureIsMutable();
        this.list.add(byteString);
        this.modCount++;
    }

    @Override
    public final Object getRaw(int i) {
        return this.list.get(i);
    }

    @Override
    public final boolean addAll(Collection collection)
    {
        // Appending is insertion at the current size, so it shares the mutability check and the
        // modCount update.
        return addAll(this.list.size(), collection);
    }

    @Override
    public final Object get(int i) {
        ArrayList arrayList = this.list;
        Object obj = arrayList.get(i);
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof ByteString) {
            ByteString byteString = (ByteString) obj;
            Charset charset = Internal.UTF_8;
            String str;
            // An empty ByteString decodes to the empty string without reading its bytes.
            if (byteString.size() == 0) {
                str = "";
            } else {
                // Decodes only the slice this literal covers, starting at its offset into the
                // backing array.
                LiteralByteString literal = (LiteralByteString) byteString;
                str = new String(literal.bytes, literal.getOffsetIntoBytes(), literal.size(), charset);
            }
            LiteralByteString literal = (LiteralByteString) byteString;
            int offset = literal.getOffsetIntoBytes();
            // Caches the decoded string only when the bytes are valid UTF-8
            if (Utf8Utils.useUnsafe.isValidUtf8(literal.bytes, offset, literal.size() + offset))
                arrayList.set(i, str);
            return str;
        }
        // Any other element is taken as a byte array. Invalid UTF-8 is left raw, so every later
        // read decodes it again.
        byte[] bytes = (byte[]) obj;
        String str2 = new String(bytes, Internal.UTF_8);
        if (Utf8Utils.useUnsafe.isValidUtf8(bytes, 0, bytes.length))
            arrayList.set(i, str2);
        return str2;
    }

    @Override
    public final List getUnderlyingElements() {
        return Collections.unmodifiableList(this.list);
    }

    @Override
    public final LazyStringList getUnmodifiableView() {
        // An immutable list is returned as it is, because it already rejects changes.
        if (this.isMutable)
            return new UnmodifiableLazyStringList(this);
        return this;
    }

    @Override
    public final Object remove(int i) {
        ensureIsMutable();
        // The removed raw element is decoded for the return value the same way get decodes it, but
        // nothing is cached.
        Object remove = this.list.remove(i);
        this.modCount++;
        if (remove instanceof String)
            return (String) remove;
        if (remove instanceof ByteString) {
            ByteString byteString = (ByteString) remove;
            Charset charset = Internal.UTF_8;
            if (byteString.size() == 0) {
                return "";
            }
            LiteralByteString literal = (LiteralByteString) byteString;
            return new String(literal.bytes, literal.getOffsetIntoBytes(), literal.size(), charset);
        }
        byte[] bytes = (byte[]) remove;
        return new String(bytes, Internal.UTF_8);
    }

    @Override
    public final Object set(int i, Object obj) {
        String str = (String) obj;
        ensureIsMutable();
        Object previous = this.list.set(i, str);
        if (previous instanceof String)
            return (String) previous;
        if (previous instanceof ByteString) {
            ByteString byteString = (ByteString) previous;
            Charset charset = Internal.UTF_8;
            if (byteString.size() == 0) {
                return "";
            }
            LiteralByteString literal = (LiteralByteString) byteString;
            return new String(literal.bytes, literal.getOffsetIntoBytes(), literal.size(), charset);
        }
        byte[] bytes = (byte[]) previous;
        return new String(bytes, Internal.UTF_8);
    }

    @Override
    public final int size() {
        return this.list.size();
    }

}
