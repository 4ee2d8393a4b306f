/*
 * Maps the boxed getValue and setValue onto SnapshotFloatState's float accessors, so implementors
 * must be SnapshotFloatState; any Number is accepted, e.g. Integer 3 is stored as 3.0f.
 */
package unnamed;

public interface FloatMutableState extends MutableState, ReadableValue {

    @Override
    default Object getValue() {
        return ((SnapshotFloatState) this).getFloatValue();
    }

    @Override
    default void setValue(Object value) {
      float floatValue = ((Number) value).floatValue();
      ((SnapshotFloatState) this).setFloatValue(floatValue);
   }
}
