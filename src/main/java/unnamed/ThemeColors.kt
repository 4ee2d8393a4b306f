/*
 * Carries a surface colour and a secondary text colour as packed longs, plus an optional Material
 * scheme and a mutable slot for cached item colours.
 */
package unnamed

/**
 * The theme's colours under the names the screens read: the app theme's ([CallSettingsColors]) for the
 * voicemail card; Material 3's colour scheme ([scheme]) for the bottom bar's items, which build their
 * default item colours on first use and keep them here ([navigationItemColors]).
 */
class ThemeColors(
    @JvmField val surfaceColor: Long, @JvmField val secondaryTextColor: Long,
    @JvmField val scheme: androidx.compose.material3.ColorScheme? = null,
) {
    /**
     * Stays null until a caller stores colours here; nothing in this class fills it.
     */
    @JvmField var navigationItemColors: ResolvedColors? = null

    companion object {
        /**
         * This path leaves scheme null, so the result must not be passed to
         * ThemeColorLookup.colorFor.
         */
        @JvmStatic fun of(colors: CallSettingsColors) = ThemeColors(colors.dialogColor, colors.secondaryText)
        @JvmStatic fun of(scheme: androidx.compose.material3.ColorScheme) =
            ThemeColors(packed(scheme.surface), packed(scheme.onSurfaceVariant), scheme)
    }
}
