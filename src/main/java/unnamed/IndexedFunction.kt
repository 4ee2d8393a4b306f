/*
 * Upper-cases the first character; an empty string gives an empty string, and a non-String throws
 * ClassCastException.
 */
package unnamed

/** Written: the call-log detail's initials mapper (kind 14): a word's first letter, upper-cased. */
class IndexedFunction(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = (p1 as String).take(1).uppercase()
}
