/*
 * Reads a state's value as a Boolean; a null or non-Boolean value throws.
 */
package unnamed

/** A Boolean state's value (the attachment bar's Internal / SMS choice). */
object StateReaders {
    @JvmStatic fun readBoolean(state: ReadableValue): Boolean = state.value as Boolean
}
