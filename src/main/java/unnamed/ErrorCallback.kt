/*
 * Forwards an image load's error state to onError and always returns Unit, discarding onError's
 * result.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

/** AsyncImage's onError: hands the error state on to [onError]. */
class ErrorCallback(private val onError: Function1<Any?, Any?>, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(state: Any?) { onError.invoke(state) }
}
