package unnamed

/**
 * A remembered MutableState under its R8 name (the credit list's selected pending transaction, the contact form's
 * fields); the form hands it on as the tree's other state names and reads it as a State (nt4).
 */
interface da3 : androidx.compose.runtime.MutableState<Any?>, unnamed.MutableState, StateValue, nt4
