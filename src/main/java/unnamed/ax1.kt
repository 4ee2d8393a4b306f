package unnamed

/** kotlin.jvm.functions.Function4 under its R8 name: a lazy list's item content (scope, index, composer, changed). */
interface ax1 : ComposableFunction4
