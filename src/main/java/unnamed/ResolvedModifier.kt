package unnamed

import androidx.compose.ui.Modifier

/** A materialized modifier (ModifierSupport.materialize) handed to the layout node. */
class ResolvedModifier(private val modifier: Modifier) : Modifier by modifier
