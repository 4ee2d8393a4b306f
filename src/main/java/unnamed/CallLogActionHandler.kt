/*
 * Adapts a one-argument message callback to the screen's two-argument action.
 */
package unnamed

import com.teldaren.app.data.models.CallLog

/**
 * Written (the tree lacks it): the call-log detail's "message" callback, kind 17: the screen's callLogAction with the
 * number and the call log's own line (as the Calls route's text back, NavigatorLambda, takes them).
 */
class CallLogActionHandler(private val kind: Int, private val callLog: CallLog, private val action: ComposeLambda2) : Function1<Any?, Any?> {
    /**
     * The tapped number arrives first, unchanged; the second argument is always the log's own
     * phoneNumberId.
     */
    override fun invoke(number: Any?): Any? = action.invoke(number, callLog.phoneNumberId)
}
