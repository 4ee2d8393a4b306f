package unnamed

/** A State (R8 name), as the contact form reads its loading flag. */
interface nt4 : androidx.compose.runtime.State<Any?>
