/*
 * Dates each history entry by its call's start time; call is the same log object.
 */
package unnamed

import com.teldaren.app.data.models.CallLog

/** A call in the call history. */
class CallListItem(@JvmField val callLog: CallLog) : DatedItem(callLog.startedAt) {
    @JvmField val call = callLog
}
