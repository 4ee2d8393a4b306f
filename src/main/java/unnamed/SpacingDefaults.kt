/*
 * Holds the horizontally centred alignment that spaced arrangements default to.
 */
package unnamed

/** The spaced arrangement's default alignment under the SMS picker's name. */
object SpacingDefaults {
    @JvmField val DEFAULT_ALIGN: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.CenterHorizontally
}
