package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** A box's measure policy under CallUiLambda's name (BoxLayouts.policy). */
data class LayoutPolicy(private val policy: MeasurePolicy) : MeasurePolicy by policy
