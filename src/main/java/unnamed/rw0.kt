/*
 * Starts a path at a point, and forwards compound key hash writes to KeyHashSupport.
 */
package unnamed

/** A path begun with moveTo(x, y) (R8 name), as ScreenContent starts one. */
object rw0 {
    /**
     * Each call makes a new nq3 and runs k(x, y) on it before returning it.
     */
    @JvmStatic fun d(x: Float, y: Float): nq3 = nq3(0, false).apply { k(x, y) }
    /** Under the same R8 class: the contact form's compound key hash write (remember it, set it on the node). */
    @JvmStatic fun t(value: Int, composer: androidx.compose.runtime.Composer, key: Int, setter: om0) =
        KeyHashSupport.applyKeyHash(value, composer, key, setter.setter)
}
