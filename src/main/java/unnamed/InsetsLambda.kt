package unnamed

import androidx.compose.foundation.layout.PaddingValues

/** The insets a scaffold's padding stands for (kind 11: the content padding). */
class InsetsLambda(@JvmField val paddingValues: PaddingValues, private val kind: Int)
