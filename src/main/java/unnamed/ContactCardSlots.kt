package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * The contact card's top-row icons (written: the tree names the slots only): close on the left, edit on the
 * right; and CollectionsKt.throwIndexOverflow.
 */
object ContactCardSlots {
    @JvmField val leadingIcon = ComposableBlock(-1, @Composable { Icon(Icons.Default.Close, "Close") }, true)
    @JvmField val trailingIcon = ComposableBlock(-2, @Composable { Icon(Icons.Default.Edit, "Edit contact") }, true)
    @JvmStatic fun throwIndexOverflow(): Unit = throw ArithmeticException("Index overflow has happened.")
}
