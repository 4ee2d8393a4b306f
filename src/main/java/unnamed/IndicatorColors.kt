/*
 * Both values are aliases read from OnboardingColors and StatusColors.
 */
package unnamed

/** The spinner's colour and the colour of a sent-message notice. */
object IndicatorColors {
    @JvmField val indicator = OnboardingColors.primaryLight
    @JvmField val confirmation = StatusColors.notice
}
