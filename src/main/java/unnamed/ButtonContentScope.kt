package unnamed

import androidx.compose.foundation.layout.RowScope

/** A button's content scope (RowScope) under the screens' name; Buttons.button hands its content a ButtonContent. */
interface ButtonContentScope : RowScope
