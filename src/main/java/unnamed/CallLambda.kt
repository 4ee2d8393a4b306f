/*
 * Closes the detail sheet and then hands the number to the call callback, returning Unit rather
 * than either callback's result.
 */
package unnamed

/**
 * Written (no first-commit file holds it): the call-log detail's Call button (kind 1): closes the sheet
 * ([onAction]), then calls [phoneNumber] through [onCallClick]. The display values ride along unread.
 */
class CallLambda(
    private val onCallClick: CallAction, private val phoneNumber: String, private val title: String?,
    private val subtitle: String?, private val avatarLabel: String?, private val contactName: String?,
    private val onAction: ClickAction, private val kind: Int,
) : ClickAction {
    override fun invoke(): Any? {
        // Closing first means the sheet is already dismissed when the call action runs, whatever
        // that action does.
        onAction.invoke()
        onCallClick.invoke(phoneNumber)
        return Unit
    }
}
