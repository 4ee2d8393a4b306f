package unnamed

/** Modifier.clip under the pricing panels' name. */
object ModifierClip {
    @JvmStatic fun clip(modifier: androidx.compose.ui.Modifier, shape: androidx.compose.ui.graphics.Shape) = ClipModifiers.clip(modifier, shape)
}
