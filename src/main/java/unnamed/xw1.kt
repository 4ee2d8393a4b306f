package unnamed

/** Function2 (R8 name) as ScreenContent implements it: a composable lambda (composer, changed flags). */
interface xw1 : ComposeLambda2
