package unnamed

import androidx.compose.runtime.CompositionLocal

/** A CompositionLocal (R8 name) as the screens read it through the composer's j. */
class ue1(@JvmField val local: CompositionLocal<*>)
