package unnamed

/** kotlin.Pair (R8 name) with its two values as the contact form reads them: c the first, e the second. */
class ep3(@JvmField val c: Any?, @JvmField val e: Any?)
