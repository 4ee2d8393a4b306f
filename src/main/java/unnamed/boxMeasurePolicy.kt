@file:Suppress("ClassName")

package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** A box's measure policy as the screens' type name. */
class boxMeasurePolicy(private val policy: MeasurePolicy) : MeasurePolicy by policy
