/*
 * Serializes and deserializes collections whose elements all share one element serializer.
 * Subclasses supply the size, the iterator and the element store.
 */
package unnamed;

import java.util.Iterator;

public abstract class CollectionSerializer2 extends BaseCollectionSerializer {
    public final ElementSerializer elementSerializer;

    public CollectionSerializer2(ElementSerializer elementSerializer) {
        this.elementSerializer = elementSerializer;
    }

    @Override // unnamed.BaseCollectionSerializer
    public void readElement(StructureDecoder decoder, int i, Object obj) {
        // Decodes element i with the shared element serializer against this descriptor, then hands
        // the value to the subclass through `setElement`.
        setElement(i, obj, decoder.decodeSerializableElement(getDescriptor(), i, this.elementSerializer, null));
    }

    public abstract void setElement(int i, Object obj, Object obj2);

    @Override
    public void serialize(ValueEncoder encoder, Object obj) {
        // Fails with a NullPointerException on a null encoder before any output starts.
        encoder.getClass();
        int collectionSize = collectionSize(obj);
        TypeDescriptor descriptor = getDescriptor();
        StructureEncoder beginCollection = encoder.beginCollection(descriptor, collectionSize);
        Iterator collectionIterator = collectionIterator(obj);
        // Exactly `collectionSize` elements are pulled, so the iterator must yield at least that
        // many or `next()` throws.
        for (int i = 0; i < collectionSize; i++) {
            beginCollection.encodeSerializableElement(getDescriptor(), i, this.elementSerializer, collectionIterator.next());
        }
        beginCollection.endStructure(descriptor);
    }
}
