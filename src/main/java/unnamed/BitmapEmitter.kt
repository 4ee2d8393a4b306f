package unnamed

internal fun bitSequence(source: BookmarkMetadata): Sequence<Long> = sequence {
    val base = source.baseViewIndex
    val localHigh = source.isCombinedFocus
    val localLow = source.regionCenterY
    // Listed values come first, then the set bits of the low and the high word
    val lowMore = source.ironBackPageHandler
    if (lowMore != null) {
        for (chunk in lowMore) {
            yield(chunk)
        }
    }
    // Skips the scan when no bit is set.
    if (localLow != 0L) {
        for (i in 0 until 64) {
            if (localLow and (1L shl i) != 0L) {
                yield(base + i)
            }
        }
    }
    if (localHigh != 0L) {
        for (i in 0 until 64) {
            if (localHigh and (1L shl i) != 0L) {
                // The high word covers offsets 64 to 127; bit 3 yields base + 67.
                yield(base + i + 64L)
            }
        }
    }
}
