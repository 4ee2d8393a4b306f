package unnamed;

/** Written: the mutable-set marker AbstractSizedSet carries (Kotlin's KMutableSet under an invented name). */
public interface MutableSetMarker extends kotlin.jvm.internal.markers.KMutableSet {
}
