/*
 * Gives a served ColumnScope the screens' scope type by delegating every call to it.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope

/** A Column's content scope under the screens' name (InfoLineContent's receiver). */
interface ColumnContentScope : ColumnScope

class ColumnContent(scope: ColumnScope) : ColumnContentScope, ColumnScope by scope
