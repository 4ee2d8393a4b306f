package unnamed

/** Kotlin's Intrinsics throw helpers, as the Java files call them. */
object NullCheckIntrinsics {
    /** A value that had to be null was not. */
    @JvmStatic fun reportUnexpected(): Nothing = throw IllegalStateException("Unexpected non-null value")
}
