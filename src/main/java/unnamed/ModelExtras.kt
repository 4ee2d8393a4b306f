/*
 * Forwards every key lookup to the wrapped CreationExtras, so both hold the same values.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.lifecycle.viewmodel.CreationExtras

/** CreationExtras under the route bodies' name. */
class ModelExtras(@JvmField val source: CreationExtras) : CreationExtras() {
    override fun <T> get(key: Key<T>): T? = source[key]
}
