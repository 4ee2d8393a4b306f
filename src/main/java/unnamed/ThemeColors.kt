package unnamed

/** The app theme's colours ([CallSettingsColors]) under the names the voicemail card reads. */
class ThemeColors(@JvmField val surfaceColor: Long, @JvmField val secondaryTextColor: Long) {
    companion object {
        @JvmStatic fun of(colors: CallSettingsColors) = ThemeColors(colors.dialogColor, colors.secondaryText)
    }
}
