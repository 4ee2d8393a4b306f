/*
 * Composer.Empty, the marker that an unfilled remembered slot returns.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

object ComposableCache {
    @JvmField val Empty: Any? = androidx.compose.runtime.Composer.Empty
}
