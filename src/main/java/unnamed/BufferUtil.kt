package unnamed

/** The stdlib's shared throw helpers, as the library copies call them. */
object BufferUtil {
    /** Reached when a value is of no supported kind. */
    @JvmStatic fun failUnsupported(): Nothing = throw IllegalArgumentException("Unsupported type")
}
