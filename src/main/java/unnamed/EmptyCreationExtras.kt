/*
 * One shared reference to CreationExtras.Empty, for view model lookups that need no extras.
 */
package unnamed

import androidx.lifecycle.viewmodel.CreationExtras

/** CreationExtras.Empty under VoicemailScreenKt's name. */
object EmptyCreationExtras {
    @JvmField val INSTANCE: CreationExtras = CreationExtras.Empty
}
