/*
 * On a tap, trims the number state's text and passes it, together with the second state's value,
 * to onCall.
 */
package unnamed

/**
 * Written (the tree holds the name only at its call, SwitchLambda case 1, kind 0; no caller in the tree makes
 * that case): the call button's click, handing the trimmed number and the second field to [onCall].
 */
class ClickActionLambda(
    private val numbers: List<*>, private val onCall: ComposeLambda2, private val number: ReadableValue,
    private val second: ReadableValue, private val kind: Int,
) : ClickAction {
    /**
     * number.value must be a String, or the cast throws.
     */
    override fun invoke(): Any? = onCall.invoke((number.value as String).trim(), second.value)
}
