package unnamed

import androidx.compose.foundation.BorderStroke

/** A container's border under VoicemailComposableLambda's name (kind 1, ContainerComposables.ShapedContainer). */
class ColorFilterHolder(@JvmField val border: BorderStroke)
