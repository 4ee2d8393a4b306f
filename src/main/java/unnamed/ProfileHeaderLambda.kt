/*
 * Draws one info line for the user held in personalInfoState: the display name, e-mail and phone
 * go to InfoLineContent in the text colour. It runs inside the caller's column scope through a
 * ComposerImpl wrapper, which is flushed afterwards.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import com.teldaren.app.data.models.User

/**
 * WRITTEN (README "Interim pieces"): the profile card of SettingsContent, which the tree calls and does
 * not hold: its plainest form from that call: the tree's InfoLineContent (the name; e-mail • phone) of
 * the user in [personalInfoState], in [textColor].
 */
class ProfileHeaderLambda(
    private val titleColor: Long, private val background: Long, private val dividerColor: Long, private val textColor: Long,
    private val personalInfoState: MutableState, private val accentColor: Long,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, flags: Any?): Any? {
        composeWith(composer as Composer) {
            // The state must hold a User or null. With null, the name is blank and the e-mail and
            // phone are null.
            val user = personalInfoState.value as User?
            val inner = ComposerImpl.of(currentComposer)
            // The scope argument must be a ColumnScope, or the cast throws before anything is
            // drawn.
            InfoLineContent(user?.displayName ?: "", user?.email, user?.phone, null, textColor)
                .invoke(ColumnContent(scope as ColumnScope), inner, 1)
            // Flushed only after the line has been invoked on the wrapper.
            inner.flush()
        }
        return kotlin.Unit
    }
}
