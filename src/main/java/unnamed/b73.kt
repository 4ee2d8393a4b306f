package unnamed

/** A Modifier under its R8 name, as the credit list types a clickable row's modifier. */
interface b73 : androidx.compose.ui.Modifier
