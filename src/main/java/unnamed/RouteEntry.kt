/*
 * Copies the destination's declared argument types once, at construction, while getArguments reads
 * the entry's bundle on each call.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavBackStackEntry

/** A destination's NavBackStackEntry under the route bodies' name: its arguments and its destination's declared ones. */
class RouteEntry(@JvmField val entry: NavBackStackEntry) {
    @JvmField val destination = Destination(entry.destination.arguments.mapValues { RouteArgument(it.value.type) })
    fun getArguments(): Bundle? = entry.arguments

    class Destination(@JvmField val argumentMap: Map<String, RouteArgument>)
}
