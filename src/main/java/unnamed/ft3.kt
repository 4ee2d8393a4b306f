package unnamed

import androidx.compose.runtime.CompositionLocalMap

/** The current composition locals (R8 name), as the composer's l() gives them; ve5.c sets the served map on the node. */
class ft3(map: CompositionLocalMap) : LocalMap(map)
