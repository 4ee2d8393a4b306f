package unnamed

import androidx.compose.ui.Modifier

/** A Modifier under another of the screens' names (RenewSubscriptionContent's); every ClickableModifier is one. */
interface BoxModifier : Modifier
