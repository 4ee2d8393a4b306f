package unnamed

/** A horizontal alignment under the pricing panels' name (HorizontalAlignment implements it). */
interface InkTags : androidx.compose.ui.Alignment.Horizontal
