@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

/** A composable lambda of four arguments: a lazy item's (scope, index, composer, changed). */
interface ComposableFunction4 : Function4<Any?, Any?, Any?, Any?, Any?>
