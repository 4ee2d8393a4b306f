@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

/** A lazy item's or a card's content: (scope, composer, changed). */
interface ItemContentFunction : Function3<Any?, Any?, Any?, Any?>
