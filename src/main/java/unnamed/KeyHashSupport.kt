package unnamed

import androidx.compose.runtime.Composer

/** Updater.set of the compound key hash (the insert-or-changed case) under the contact card's name. */
object KeyHashSupport {
    @JvmStatic fun applyKeyHash(value: Int, composer: Composer, key: Int, setter: NodeSetter) = ComposeHelpers.updateKeyHash(value, composer, key, setter)
}
