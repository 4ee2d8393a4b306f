package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** A Box's measure policy (R8 name), as j30.c gives it. */
class r13(policy: MeasurePolicy) : MeasurePolicy by policy
