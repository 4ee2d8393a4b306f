package unnamed

/** kotlin.Unit as the screens' actions return it (the value is not read). */
object UnitResult
