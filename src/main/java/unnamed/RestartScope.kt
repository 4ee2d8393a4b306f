/*
 * Lets a screen keep its restart block on the scope; updateBlock starts null and is untyped.
 */
package unnamed

import androidx.compose.runtime.ScopeUpdateScope

/** The restart scope under the screens' name: the block they set in [updateBlock] (ScopeUpdateRecord hands it on). */
abstract class RestartScope : ScopeUpdateScope {
    @JvmField var updateBlock: Any? = null
}
