package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.NavigationBarItem
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/**
 * Material 3's NavigationBarItem(selected, onClick, icon, modifier, enabled, label, alwaysShowLabel, colors) in
 * the shape the bottom bar's items call it (R8's form, without the defaults mask): the label shows on the
 * selected tab only (alwaysShowLabel false, as passed); the enabled flag comes as R8's placeholder false, the
 * items staying enabled (the default).
 */
object ContactListItem3 {
    @JvmStatic fun navigationItem(
        scope: RowScope, selected: Boolean, onClick: ClickAction, icon: Any, modifier: Modifier?, enabledFlag: Boolean,
        label: Any?, alwaysShowLabelFlag: Boolean, colors: ResolvedColors, composer: Composer, changed: Int,
    ) = composeWith(composer) {
        with(scope) {
            NavigationBarItem(
                selected = selected,
                onClick = { onClick.invoke() },
                icon = { (icon as ComposableLambda).invoke(currentComposer, 0) },
                modifier = modifier ?: Modifier,
                label = label?.let { { (it as ComposableLambda).invoke(currentComposer, 0) } },
                alwaysShowLabel = alwaysShowLabelFlag,
                colors = colors.served(),
            )
        }
    }
}
