/*
 * Has no members, so any route class joins simply by implementing it.
 */
package unnamed

/**
 * Marker of the app's navigation routes. The routes name it as both `Route` and `NavRoute`:
 * one interface under two names.
 */
interface Route

typealias NavRoute = Route
