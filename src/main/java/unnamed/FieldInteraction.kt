package unnamed

import androidx.compose.foundation.text.KeyboardOptions

/** A text field's keyboard options under ScreenContentLambda's name. */
class FieldInteraction(@JvmField val options: KeyboardOptions)
