package unnamed

import androidx.compose.foundation.layout.RowScope

/** The served RowScope of a button's content, seen as the screens' ButtonContentScope. */
class ButtonRowContent(scope: RowScope) : ButtonContentScope, RowScope by scope
