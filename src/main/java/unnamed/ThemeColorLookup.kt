/*
 * Resolves Material 3 colour-scheme roles by numeric token, reading the scheme through a
 * composition local that is wrapped as ThemeColors.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.material3.ColorScheme

/**
 * The theme's colour scheme and its colours by token (Material 3's ColorSchemeKt.fromToken), as the
 * bottom bar's items read them. The tokens are the ordinals of the Material 3 the tree was built
 * with (before the "Fixed" tokens): 15 OnSecondaryContainer, 18 OnSurface, 19 OnSurfaceVariant,
 * 32 SecondaryContainer, the navigation bar's.
 */
object ThemeColorLookup {
    /** MaterialTheme's scheme (Material 3's LocalColorScheme), seen as [ThemeColors]. */
    @JvmField val LOCAL_THEME_COLORS = LocalKey(androidx.compose.material3.LocalColorScheme) { ThemeColors.of(it as ColorScheme) }

    /**
     * Maps a token to its scheme colour and packs it; for example, token 18 gives onSurface. Any
     * other token throws IllegalArgumentException. A ThemeColors without a scheme throws at the !!
     * even for a known token.
     */
    @JvmStatic fun colorFor(colors: ThemeColors, token: Int): Long = packed(
        when (token) {
            15 -> colors.scheme!!.onSecondaryContainer
            18 -> colors.scheme!!.onSurface
            19 -> colors.scheme!!.onSurfaceVariant
            32 -> colors.scheme!!.secondaryContainer
            else -> throw IllegalArgumentException("colour token $token")
        },
    )
}
