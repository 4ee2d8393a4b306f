package unnamed

/** The chat bar's menu state: kind 8 (the more button) opens the menu, kind 9 (its dismissal) closes it. */
class MenuToggle(private val state: ValueState, private val kind: Int) : ClickAction {
    override fun invoke(): Any? {
        (state as androidx.compose.runtime.MutableState<Any?>).value = kind == 8
        return Unit
    }
}
