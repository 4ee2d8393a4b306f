package unnamed

/** A served ComposeUiNode property setter (ComposeUiNode.SetModifier...) under the screens' name. */
class ComposeSetter(private val setter: Function2<Any?, Any?, Unit>) : Function2<Any?, Any?, Unit> by setter
