package unnamed

import androidx.compose.foundation.layout.RowScope

/** The served RowScope of a button's content, seen as the screens' ButtonContentScope. */
class ButtonContent(scope: RowScope) : ButtonContentScope, RowScope by scope
