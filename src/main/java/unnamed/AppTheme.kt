/*
 * Defines the app's light and dark palettes, the composition locals the screens read them through,
 * and the theme composable that provides them. CallingAppTheme picks one palette from the dark
 * flag, builds the Material colour scheme from that same palette, then provides the flag and the
 * palette around MaterialTheme, so Material components and the app's screens agree. The many
 * fields and aliases are extra names for the same values or the same local object.
 */
package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The app's screen colours (packed Compose colours) under the names the screens read; the screens
 * read them from [CallSettingsStyle.localColors], which [CallingAppTheme] provides.
 */
class CallSettingsColors(
    @JvmField val primaryText: Long,
    @JvmField val secondaryText: Long,
    @JvmField val hintText: Long,
    @JvmField val errorText: Long,
    @JvmField val primary: Long,
    @JvmField val backgroundColor: Long,
    @JvmField val dialogColor: Long,
) {
    /**
     * These aliases copy constructor values at construction; the constructor values are vals, so
     * each alias always equals its source.
     */
    @JvmField val titleColor = primaryText
    @JvmField val background = backgroundColor
    @JvmField val dangerText = errorText
    @JvmField val endText = errorText
    @JvmField val tint = primary
    @JvmField val accentColor = primary
    @JvmField val iconColor = secondaryText
    @JvmField val error = errorText
    @JvmField val cardSurface = dialogColor
    @JvmField val outline = hintText
    // The number screen's names: the number, its label, the muted texts.
    @JvmField val numberColor = primaryText
    /**
     * The label uses the same colour as secondary text and icons, and the muted colour matches the
     * outline.
     */
    @JvmField val labelColor = secondaryText
    @JvmField val mutedColor = hintText
    /** The bottom bar's content on the primary colour: the selected tab, and the others. */
    @JvmField val accent = packed(Color.White)
    /** The default button colours, built once by the renew dialog (RenewSubscriptionContent). */
    @JvmField var cachedButtonColors: ButtonColorSet? = null
    /**
     * Like accent, this does not come from the constructor, so both palettes use the same
     * translucent white.
     */
    @JvmField val secondary = packed(Color.White.copy(alpha = 0.7f))

    /**
     * Both palettes are built once, so every composition shares the same two instances, including
     * their cachedButtonColors field.
     */
    companion object {
        // Title, body, primary, background and card colours come from TextColorDefaults and
        // OnboardingColors; only the hint and error colours are given as literals here.
        @JvmField val light = CallSettingsColors(
            primaryText = TextColorDefaults.titleLight, secondaryText = TextColorDefaults.bodyLight,
            hintText = packed(Color(0xFF94A3B8)), errorText = packed(Color(0xFFDC2626)),
            primary = OnboardingColors.primaryLight, backgroundColor = OnboardingColors.backgroundTopLight,
            dialogColor = OnboardingColors.cardLight,
        )
        @JvmField val dark = CallSettingsColors(
            primaryText = TextColorDefaults.titleDark, secondaryText = TextColorDefaults.bodyDark,
            hintText = packed(Color(0xFF64748B)), errorText = packed(Color(0xFFF87171)),
            primary = OnboardingColors.primaryDark, backgroundColor = OnboardingColors.backgroundTopDark,
            dialogColor = OnboardingColors.cardDark,
        )
    }
}

/** The local of the app's screen colours, under each name the screens use for it. */
object CallSettingsStyle {
    /**
     * The default applies to any screen composed outside CallingAppTheme, which therefore gets the
     * light palette; a static local recomposes all provided content when the value changes rather
     * than tracking individual reads.
     */
    @JvmField val localColors = staticCompositionLocalOf { CallSettingsColors.light }
    /**
     * All these names refer to one local object, so providing localColors provides every alias.
     */
    @JvmField val LocalCallSettingsColors = localColors
    @JvmField val LocalColors = localColors
    @JvmField val LOCAL_COLORS = localColors
    @JvmField val KEY = localColors
}

/** Whether the dark theme is shown ([Locals.LocalBool]), under each name the screens use for it. */
object ThemeLocals {
    /**
     * Each alias is the same Locals.LocalBool that CallingAppTheme provides with the dark flag.
     */
    @JvmField val darkMode = Locals.LocalBool
    @JvmField val darkTheme = Locals.LocalBool
    @JvmField val localDarkTheme = Locals.LocalBool
    @JvmField val LOCAL_DARK_THEME = Locals.LocalBool
    @JvmField val IsDark = Locals.LocalBool
    /** The theme's colours as the voicemail card reads them. */
    @JvmField val colors = LocalKey(CallSettingsStyle.localColors) { ThemeColors.of(it as CallSettingsColors) }
}

/** The app theme: Material colours and the app's own locals, light or dark. */
@Composable
fun CallingAppTheme(darkTheme: Boolean, content: @Composable () -> Unit) {
    // One palette choice drives both the Material scheme and the provided local.
    val colors = if (darkTheme) CallSettingsColors.dark else CallSettingsColors.light
    // Only six roles are mapped from the palette; all other Material roles keep the library
    // defaults for light or dark.
    val scheme = if (darkTheme) {
        darkColorScheme(
            primary = color(colors.primary), background = color(colors.backgroundColor), surface = color(colors.dialogColor),
            onBackground = color(colors.primaryText), onSurface = color(colors.primaryText), error = color(colors.errorText),
        )
    } else {
        lightColorScheme(
            primary = color(colors.primary), background = color(colors.backgroundColor), surface = color(colors.dialogColor),
            onBackground = color(colors.primaryText), onSurface = color(colors.primaryText), error = color(colors.errorText),
        )
    }
    // The locals are provided outside MaterialTheme, so both they and the Material scheme are
    // visible to content.
    CompositionLocalProvider(Locals.LocalBool provides darkTheme, CallSettingsStyle.localColors provides colors) {
        MaterialTheme(colorScheme = scheme, content = content)
    }
}

/** The same theme under its other name; the system's setting when no mode is passed. */
@Composable
fun AppTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) = CallingAppTheme(darkTheme, content)
