/*
 * Reads four Material3 scheme colours once, when constructed, and keeps each as packed() returns
 * it, so later reads see the scheme as it was at that moment.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

/** The Material colour scheme's colours the screens read, packed. */
class SchemeColors(scheme: androidx.compose.material3.ColorScheme) {
    @JvmField val primary = packed(scheme.primary)
    @JvmField val surfaceContainer = packed(scheme.surfaceContainer)
    @JvmField val surfaceVariant = packed(scheme.surfaceVariant)
    @JvmField val outlineVariant = packed(scheme.outlineVariant)
}
