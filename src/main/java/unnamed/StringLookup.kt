/*
 * Reads a string resource by id through StringResources, using the given composer.
 */
package unnamed

import androidx.compose.runtime.Composer

/** stringResource(id) under the name the bottom bar's items (ConversationListContent) call. */
object StringLookup {
    @JvmStatic fun stringResource(composer: Composer, id: Int): String = StringResources.getString(composer, id)
}
