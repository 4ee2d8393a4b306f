package unnamed

/** A four-argument composable lambda (a lazy list's item content: scope, index, composer, changed) under the screens' name. */
interface ComposeLambda4 : Function4<Any?, Any?, Any?, Any?, Any?>
