package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** A Row's measure policy (R8 name), as zc4.a gives it. */
class ad4(policy: MeasurePolicy) : MeasurePolicy by policy
