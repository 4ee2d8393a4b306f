package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// INTERIM (branch calls): MainActivity and the call services that open it must build together, and
// MainActivity still lacks its navigation root (other developers' work). This stands in until that
// joins; delete this file when AppNavigation arrives.

/** Interim root of MainActivity's content: an empty screen until the navigation graph joins. */
@Composable
fun AppNavigation() {
    Box(Modifier.fillMaxSize())
}
