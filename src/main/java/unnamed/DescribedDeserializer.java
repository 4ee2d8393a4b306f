/*
 * Pairs a deserialize step that reads from a ValueReader with getDescriptor, which returns a
 * Cursor2.
 */
package unnamed;

public interface DescribedDeserializer {
   Object deserialize(ValueReader reader);

   Cursor2 getDescriptor();
}
