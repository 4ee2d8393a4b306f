/*
 * Holds the composer's empty-slot marker as a plain static field.
 */
package unnamed

/** Composer.Empty, the slot table's empty marker, under its R8 name. */
object on0 {
    @JvmField val a: Any? = androidx.compose.runtime.Composer.Empty
}
