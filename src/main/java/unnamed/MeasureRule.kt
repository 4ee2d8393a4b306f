@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

/** A box's measure policy under the numbers body's name. */
interface MeasureRule : androidx.compose.ui.layout.MeasurePolicy
