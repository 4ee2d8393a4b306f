/*
 * Supplies the drop-down arrow icon, wrapped anew in v62 on each A() call.
 */
package unnamed

import androidx.compose.material.icons.filled.ArrowDropDown

/** An icon holder (R8 name): A() is Icons.Default.ArrowDropDown (the contact form's number-type menu). */
object px1 {
    @JvmStatic fun A() = v62(androidx.compose.material.icons.Icons.Default.ArrowDropDown)
}
