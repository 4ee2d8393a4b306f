/*
 * Serializes an ElementList as a collection whose items are encoded by the ElementSerializer
 * singleton, and reads one back by decoding a List and wrapping it. Both directions check the
 * encoder or decoder first and share the fixed ElementListDescriptor.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class CollectionSerializer3 implements ValueSerializer {
    public static final CollectionSerializer3 INSTANCE = new CollectionSerializer3();
    public static final ElementListDescriptor descriptor = ElementListDescriptor.INSTANCE;

    @Override
    public final Object deserialize(ValueReader decoder) {
        StringResources.checkDecoder(decoder);
        ElementSerializer elementSerializer = ElementSerializer.INSTANCE;
        // CollectionCodec decodes the entire list in one call before the list is wrapped.
        List list = (List) new CollectionCodec(elementSerializer, 0).read(decoder);
        return new ElementList(list);
    }

    @Override
    public final Cursor2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueWriter encoder, Object valueObj) {
        ElementList value = (ElementList) valueObj;
        encoder.getClass();
        value.getClass();
        StringResources.checkEncoder(encoder);
        ElementSerializer elementSerializer = ElementSerializer.INSTANCE;
        // A collection descriptor around the element descriptor is built on each call and passed
        // to every write, including finish.
        CollectionDescriptor listDescriptor = new CollectionDescriptor(Objects.requireNonNull(elementSerializer.getDescriptor()), 1);
        int size = value.size();
        CompositeWriter compositeEncoder = encoder.beginCollection(listDescriptor, size);
        Iterator iterator = value.iterator();
        // The loop runs exactly size times, using the size read before the collection was begun,
        // and writes each element with its index; finish must come after the last element.
        for (int i = 0; i < size; i++) {
            compositeEncoder.writeElement(listDescriptor, i, elementSerializer, iterator.next());
        }
        compositeEncoder.finish(listDescriptor);
    }
}
