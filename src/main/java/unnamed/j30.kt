/*
 * Builds a box measure policy through Layouts.boxMeasure and wraps it in an r13 for its callers.
 */
package unnamed

/** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) under its R8 name. */
object j30 {
    @JvmStatic fun c(alignment: u00, propagateMinConstraints: Boolean): r13 =
        r13(Layouts.boxMeasure(alignment, propagateMinConstraints))
}
