/*
 * An options callback that only sets launchSingleTop, so a destination already on top is reused
 * instead of stacked again.
 */
package unnamed

import androidx.navigation.NavOptionsBuilder

/** The navigation options a click handler opens a destination with: it opens at most once on top. */
class NavigatorCallback(
    @Suppress("unused") private val navigator: Navigator,
    @Suppress("unused") private val kind: Int,
) : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(options: NavOptionsBuilder) {
        options.launchSingleTop = true
    }
}
