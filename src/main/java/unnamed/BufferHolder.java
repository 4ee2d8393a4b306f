/*
 * Holds one static SharedBuffer, created once when the class is loaded.
 */
package unnamed;

public abstract class BufferHolder {
    public static final SharedBuffer SHARED_BUFFER = new SharedBuffer(6);
}
