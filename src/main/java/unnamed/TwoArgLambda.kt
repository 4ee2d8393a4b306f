package unnamed

/** A composable lambda of (composer, changed) under the number labels' name (NumberSettingsContent). */
interface TwoArgLambda : Function2<Any?, Any?, Any?>
