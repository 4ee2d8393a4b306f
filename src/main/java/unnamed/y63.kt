/*
 * Gives one shared empty modifier; the constructor is private, so a is the only instance, and
 * every Modifier call delegates to Modifier's companion.
 */
package unnamed

import androidx.compose.ui.Modifier

/** The empty Modifier (Modifier.Companion's R8 name) as ScreenContent types it. */
class y63 private constructor() : Modifier by Modifier {
    companion object {
        @JvmField val a = y63()
    }
}
