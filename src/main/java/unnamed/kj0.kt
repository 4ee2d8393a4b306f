package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** A Column's measure policy (R8 name), as ij0.a gives it. */
class kj0(policy: MeasurePolicy) : MeasurePolicy by policy
