/*
 * Reads LocalViewModelStoreOwner inside composeWith, giving the owner provided at that point of
 * composition, or null when none is provided.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

/** LocalViewModelStoreOwner.current. */
object ViewModelStoreOwners {
    @JvmStatic fun current(composer: Composer): ViewModelStoreOwner? {
        var owner: ViewModelStoreOwner? = null
        composeWith(composer) { owner = LocalViewModelStoreOwner.current }
        // Null is also returned if the block never ran.
        return owner
    }

    /** [current] under VoicemailScreenKt's name. */
    @JvmStatic fun currentOwner(composer: Composer): ViewModelStoreOwner? = current(composer)
}
