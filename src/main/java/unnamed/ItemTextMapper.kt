/*
 * Returns toString() of each item, so a null item yields the text "null".
 */
package unnamed

/**
 * Written (the tree holds only its call, InfoLineContent's `new ItemTextMapper(12)`): the transform
 * joinToString applies to each detail text: the text itself.
 */
class ItemTextMapper(private val kind: Int) : (Any?) -> CharSequence {
    override fun invoke(item: Any?): CharSequence = item.toString()
}
