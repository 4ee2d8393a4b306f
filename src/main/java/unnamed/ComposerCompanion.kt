/*
 * Empty and EMPTY hold the same runtime marker for a slot with no remembered value yet.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

/** Composer.Empty, the slot table's empty marker, under the screens' name. */
object ComposerCompanion {
    @JvmField val Empty: Any? = androidx.compose.runtime.Composer.Empty
    @JvmField val EMPTY: Any? = androidx.compose.runtime.Composer.Empty
}
