/*
 * Holds the runtime's empty-slot marker, read once at object load.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

object ComposerConstants {
    @JvmField val EMPTY: Any? = androidx.compose.runtime.Composer.Empty
}
