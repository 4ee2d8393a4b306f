package unnamed

/** Box's measure policy under the pricing panels' name (Layouts.boxMeasure). */
object BoxLayout {
    @JvmStatic fun measurePolicy(alignment: androidx.compose.ui.Alignment, propagateMinConstraints: Boolean) = Layouts.boxMeasure(alignment, propagateMinConstraints)
}
