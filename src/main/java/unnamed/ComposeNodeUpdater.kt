/*
 * Skips node property writes whose value equals the remembered one.
 */
package unnamed

import androidx.compose.runtime.Composer

/** Updater.set under the screens' name: writes a node property on insert or when the value differs from the remembered one. */
object ComposeNodeUpdater {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun set(composer: Composer, setter: Function2<*, *, *>, value: Any?) {
        // While inserting, the slot is not read at all. Otherwise, with 3 remembered and value 5,
        // it remembers 5 and applies the setter to the current node; with 5 remembered it writes
        // nothing.
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, setter as Function2<Any?, Any?, Unit>)
        }
    }
}
