package unnamed

import androidx.navigation.NavType

/** A destination's declared argument (NavArgument): its type. */
class RouteArgument(@JvmField val type: NavType<*>)
