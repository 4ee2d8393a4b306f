package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** A Column's measure policy under the SMS picker's name (RowKeys.columnPolicy). */
class Spacing(private val policy: MeasurePolicy) : MeasurePolicy by policy
