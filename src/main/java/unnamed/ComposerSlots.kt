/*
 * Holds one EmptySlot, made when the object loads and shared by all readers.
 */
package unnamed

/** The marker ComposeContentLambda2 compares wn0.nextSlot's value with. */
object ComposerSlots {
    @JvmField val empty = EmptySlot()
}
