package unnamed

import androidx.compose.material.icons.filled.Add

/** An icon holder (R8 name): O() is Icons.Default.Add ("Add contact"; the extended icons are not served). */
object fz1 {
    @JvmStatic fun O() = VectorImage(androidx.compose.material.icons.Icons.Default.Add)
}
