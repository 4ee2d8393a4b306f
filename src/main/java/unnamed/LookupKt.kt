package unnamed

/** The collection calls the route bodies make: toMap (a copy) and mapCapacity. */
object LookupKt {
    @JvmStatic fun copyOf(map: Map<*, *>): Map<Any?, Any?> = LinkedHashMap(map)
    @JvmStatic fun capacityFor(size: Int): Int = if (size < 3) size + 1 else if (size < 1 shl 30) ((size / 0.75f) + 1f).toInt() else Int.MAX_VALUE
}
