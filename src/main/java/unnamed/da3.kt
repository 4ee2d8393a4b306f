package unnamed

/** A remembered MutableState under its R8 name (the credit list's selected pending transaction). */
interface da3 : androidx.compose.runtime.MutableState<Any?>
