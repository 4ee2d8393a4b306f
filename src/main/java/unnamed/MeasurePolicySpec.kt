@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

/** A box's measure policy under the screens' name. */
interface MeasurePolicySpec : androidx.compose.ui.layout.MeasurePolicy
