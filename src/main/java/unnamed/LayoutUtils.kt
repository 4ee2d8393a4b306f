package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Spacer(modifier) and the cached person-add icon, under the call-log detail's names. */
object LayoutUtils {
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = Widgets.spacer(composer, modifier)
    @JvmField var personAddIcon: ContentTarget? = null
}
