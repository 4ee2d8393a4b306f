package unnamed

import androidx.compose.ui.text.TextStyle

/** A text field's text style under ScreenContentLambda's name. */
class FieldTextStyle(@JvmField val style: TextStyle)
