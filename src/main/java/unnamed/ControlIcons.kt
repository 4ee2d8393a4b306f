/*
 * Wraps Material's filled Person icon in a ContentTarget; every call builds a new wrapper.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person

/** The person icon the call-log detail shows for an unknown caller. */
object ControlIcons {
    @JvmStatic fun person() = ContentTarget(Icons.Filled.Person)
}
