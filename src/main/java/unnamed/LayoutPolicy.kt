package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** A Box's measure policy under the SMS picker's name (ColumnMeasure.measurePolicy). */
class LayoutPolicy(private val policy: MeasurePolicy) : MeasurePolicy by policy
