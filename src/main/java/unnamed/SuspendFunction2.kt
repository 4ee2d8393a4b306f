package unnamed

/** A function of two arguments under the screens' name: a composable lambda (composer, changed) or a suspend block (scope, continuation). */
interface SuspendFunction2 : Function2<Any?, Any?, Any?>
