/*
 * Replaces list's value with a copy lacking position index, e.g. 1 turns [a, b, c] into [a, c].
 */
package unnamed

/** Written (the tree names it only): the contact form's remove button (kind 1): drops the entry at [index] from [list]'s value. */
class RemoveAtAction(private val index: Int, private val list: da3, private val kind: Int) : iw1 {
    override fun invoke(): Any? {
        list.value = (list.value as List<*>).filterIndexed { i, _ -> i != index }
        return Unit
    }
}
