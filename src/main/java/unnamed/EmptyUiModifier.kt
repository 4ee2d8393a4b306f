/*
 * A Modifier that forwards every member to Modifier itself, so chaining another modifier onto it
 * gives that other modifier back.
 */
package unnamed

import androidx.compose.ui.Modifier

/** The empty Modifier under the number labels' name. */
class EmptyUiModifier private constructor() : Modifier by Modifier {
    companion object {
        @JvmField val INSTANCE = EmptyUiModifier()
    }
}
