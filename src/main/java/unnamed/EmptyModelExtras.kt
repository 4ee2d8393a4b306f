/*
 * One shared ModelExtras wrapping CreationExtras.Empty, built once with the object.
 */
package unnamed

import androidx.lifecycle.viewmodel.CreationExtras

/** CreationExtras.Empty under the route bodies' name. */
object EmptyModelExtras {
    @JvmField val INSTANCE = ModelExtras(CreationExtras.Empty)
}
