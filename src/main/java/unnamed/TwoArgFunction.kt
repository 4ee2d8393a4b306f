package unnamed

/** kotlin.jvm.functions.Function2 under the settings sections' name: a composable body taking (composer, changed). */
interface TwoArgFunction : Function2<Any?, Any?, Any?>
