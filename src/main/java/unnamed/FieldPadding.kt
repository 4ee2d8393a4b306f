package unnamed

import androidx.compose.foundation.layout.PaddingValues

/** A text field's content padding under ScreenContentLambda's name. */
interface FieldPadding : PaddingValues
