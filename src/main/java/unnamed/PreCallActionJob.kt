/*
 * Sends one of six API requests for a single call ID, picked by an integer case index.
 */
package unnamed

import com.teldaren.app.data.models.PreCallRequest

class PreCallActionJob(
    private val dueNumber: NumberService,
    private val callId: String
) {
    /**
     * Any index other than 0 to 4, negative included, sends the wake request.
     */
    suspend fun run(caseIndex: Int): Any = when (caseIndex) {
        0 -> dueNumber.apiClient.checkPreCallActive(callId)
        1 -> dueNumber.apiClient.checkPresence(callId)
        2 -> dueNumber.apiClient.getActiveCallId(callId)
        3 -> dueNumber.apiClient.preCallCancel(PreCallRequest(callId))
        4 -> dueNumber.apiClient.preCallMissed(PreCallRequest(callId))
        else -> dueNumber.apiClient.preCallWake(PreCallRequest(callId))
    }
}
