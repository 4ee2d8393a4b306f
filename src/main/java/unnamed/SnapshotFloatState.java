/*
 * A float value read and written through a getter and setter pair.
 */
package unnamed;

/** Written: the float state FloatMutableState reads and writes through. */
public interface SnapshotFloatState {
    float getFloatValue();

    void setFloatValue(float value);
}
