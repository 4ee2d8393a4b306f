/*
 * Holds the bar item's seven colours as packed Long values; served converts each with color into
 * NavigationBarItemColors.
 */
package unnamed

import androidx.compose.material3.NavigationBarItemColors

/** Material 3's NavigationBarItemColors as the bottom bar's items build them (packed colours, in its order). */
class ResolvedColors(
    @JvmField val selectedIconColor: Long,
    @JvmField val selectedTextColor: Long,
    @JvmField val indicatorColor: Long,
    @JvmField val unselectedIconColor: Long,
    @JvmField val unselectedTextColor: Long,
    @JvmField val disabledIconColor: Long,
    @JvmField val disabledTextColor: Long,
) {
    /**
     * The arguments are positional, so they must keep the constructor's field order.
     */
    fun served() = NavigationBarItemColors(
        color(selectedIconColor), color(selectedTextColor), color(indicatorColor), color(unselectedIconColor),
        color(unselectedTextColor), color(disabledIconColor), color(disabledTextColor),
    )
}
