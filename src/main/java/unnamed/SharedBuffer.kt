/*
 * Stores long values in a fixed array that wraps around. reset only rewinds the count, leaving the
 * old values in the array.
 */
package unnamed

/** A small shared buffer of long values (BufferHolder keeps one): write adds a value, reset of the current one empties it. */
class SharedBuffer(capacity: Int) {
    private val values = LongArray(capacity)
    private var count = 0
    fun current(): SharedBuffer = this
    fun reset() { count = 0 }
    /**
     * The index wraps around: with capacity 4, the fifth write lands at index 0. A capacity of
     * zero makes the modulo divide by zero.
     */
    fun write(value: Long) { values[count % values.size] = value; count++ }
}
