/*
 * Holds the runtime's empty-slot marker, read once at object load.
 */
package unnamed

import androidx.compose.runtime.Composer

/** Composer.Empty under the contact card's name. */
object ComposeMarkers {
    @JvmField val empty: Any = Composer.Empty
}
