/*
 * Writes node properties during composition, and an ft3 value is first replaced by its map before
 * the write.
 */
package unnamed

import androidx.compose.runtime.Composer

/** Updater.set (R8 name c): writes a node property on insert or when it differs from the remembered one. */
object ve5 {
    @JvmStatic fun c(composer: Composer, setter: om0, value: Any?) = NodeUpdater.set(composer, setter.setter, if (value is ft3) value.map else value)
}
