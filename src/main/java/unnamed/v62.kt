package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** ImageVector (R8 name) as ScreenContent caches its built icons. */
class v62(image: ImageVector) : VectorImage(image)
