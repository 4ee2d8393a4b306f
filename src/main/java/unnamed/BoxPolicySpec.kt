@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

/** A box's measure policy as MeasurePolicySpec. */
data class BoxPolicySpec(private val policy: androidx.compose.ui.layout.MeasurePolicy) : MeasurePolicySpec, androidx.compose.ui.layout.MeasurePolicy by policy
