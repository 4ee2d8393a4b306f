package unnamed

/** kotlin.jvm.functions.Function0 under its R8 name: the screens' no-argument actions. */
interface iw1 : Function0<Any?>
