package unnamed

/** Kotlin's marker of a read-only collection type seen from Java (KMappedMarker). */
interface MappedMarker
