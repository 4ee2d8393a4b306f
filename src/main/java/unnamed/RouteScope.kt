package unnamed

/** A destination's AnimatedContentScope under the route bodies' name. */
class RouteScope(@JvmField val scope: Any)
