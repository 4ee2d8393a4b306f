package unnamed

/** A composable lambda of three arguments (scope, composer, changed flags) under the screens' name. */
interface ThreeArgFunction : Function3<Any?, Any?, Any?, Any?>
