package unnamed

import androidx.compose.ui.graphics.Shape

/** A container's shape under VoicemailComposableLambda's name (kind 1, ContainerComposables.ShapedContainer). */
interface ImageSource : Shape
