package unnamed

/** Function3 (R8 name): a composable lambda of (scope, composer, changed flags), as the contact form implements it. */
interface zw1 : ThreeArgFunction
