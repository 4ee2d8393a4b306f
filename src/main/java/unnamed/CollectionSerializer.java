/*
 * Base for serializers of collection-like values. decodeCollection fills a builder element by
 * element from a structured decoder and then converts it with buildCollection, while subclasses
 * supply the builder operations and element reading.
 */
package unnamed;

import java.util.Iterator;

public abstract class CollectionSerializer implements ValueSerializer {

    public abstract Object createBuilder();
    public abstract int builderSize(Object builder);
    public abstract void readElement(CompositeReader decoder, int index, Object builder);
    public abstract Object toBuilder(Object collection);
    public abstract int collectionSize(Object collection);
    public abstract Iterator collectionIterator(Object collection);
    public abstract Object buildCollection(Object builder);

    @Override
    public Object deserialize(ValueDecoder decoder) {
        return decodeCollection(decoder);
    }

    public final Object decodeCollection(ValueDecoder decoder) {
        Object builder = createBuilder();
        // Decoded indexes are offset by the builder's starting size, so with a builder that starts
        // with 2 items, decoded index 0 is read into position 2.
        int position = builderSize(builder);

        CompositeReader decoderC = decoder.beginStructure(getDescriptor());

        while (true) {
            int index = decoderC.decodeElementIndex(getDescriptor());
            // -1 means no elements are left
            if (index == -1) {
                break;
            }
            readElement(decoderC, position + index, builder);
        }

        // Runs only after the decoder reports -1, closing the structure opened above before the
        // builder is converted.
        decoderC.endStructure(getDescriptor());
        return buildCollection(builder);
    }
}
