package unnamed

/** A modifier as the screens' labels declare it (UiModifier, what the modifier calls give, is one). */
interface ModifierChain : androidx.compose.ui.Modifier
