package unnamed

import androidx.compose.ui.text.input.VisualTransformation

/** A text field's visual transformation under ScreenContentLambda's name. */
interface FieldFilter : VisualTransformation
