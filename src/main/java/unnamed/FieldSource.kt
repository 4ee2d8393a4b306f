package unnamed

import androidx.compose.foundation.text.KeyboardActions

/** A text field's keyboard actions under ScreenContentLambda's name. */
class FieldSource(@JvmField val actions: KeyboardActions)
