/*
 * Exposes the coroutine suspension marker as a static field for Java callers.
 */
package unnamed

/** kotlin.coroutines.intrinsics' COROUTINE_SUSPENDED marker under the decompiled code's name. */
object SuspendMarker {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
