package unnamed

/**
 * kotlin.jvm.functions.Function0 under its R8 name: the screens' no-argument actions, which they also
 * cast to ClickAction (SettingsSectionComposable's NavigationLambda rows).
 */
interface iw1 : ClickAction
