/*
 * Decides when to place an outgoing call, based on the callee's presence for one call id. It reads
 * presence through the view model's call features repository. If the callee is online it places
 * the call at once. Otherwise it triggers the pre-call and then either calls at once, when a
 * mobile device was reported, or shows a waiting state through updatePacProgress and polls
 * presence about every 800 ms for up to 30 seconds. The run ends in one makeCall, or in an error
 * post, hiding the waiting state and cancelling the pre-call.
 */
package unnamed

import com.teldaren.app.data.models.PresenceResponse
import com.teldaren.app.ui.dialer.DialerViewModel
import com.callnow.me.R
import kotlinx.coroutines.delay

class CallWaitCoroutine(private val viewModel: DialerViewModel, private val callId: String, private val fromNumber: String, private val token: String, private val destinationNumber: String, private val destinationName: String?, private val credentialSid: String) {
    suspend operator fun invoke() {
        val callFeaturesRepository = viewModel.callFeaturesRepository

        // A failed lookup becomes null, which every check below treats as not online.
        suspend fun fetchPresence(): PresenceResponse? = callFeaturesRepository.getPresence(callId).getOrNull()

        // Callee is online: call right away.
        val status = fetchPresence()
        if (status != null && status.online) {
            viewModel.callManager.makeCall(
                "", fromNumber, token, destinationNumber, destinationName, credentialSid
            )
            return
        }

        // Trigger the pre-call action; if the first status reported a mobile device, call right away too.
        callFeaturesRepository.triggerPreCall(callId)
        // Uses the status fetched before the trigger; no new lookup is made here.
        if (status != null && status.hasMobile) {
            viewModel.callManager.makeCall(
                "", fromNumber, token, destinationNumber, destinationName, credentialSid
            )
            return
        }

        // Otherwise show the waiting state and poll the presence for up to 30 seconds.
        viewModel.callManager.updatePacProgress(
            true, 30, destinationNumber, callId, credentialSid, destinationName
        )
        val triggerDeadline = System.currentTimeMillis() + 30000L

        var detectedAwake = false
        if (System.currentTimeMillis() < triggerDeadline) {
            delay(800L)
            while (true) {
                // Whole seconds remaining, rounded down and never negative; for example, 12,345 ms
                // left shows 12.
                val secondsLeft = ((triggerDeadline - System.currentTimeMillis()) / 1000L).toInt().coerceAtLeast(0)
                viewModel.callManager.updatePacProgress(
                    true, secondsLeft, destinationNumber, callId, credentialSid, destinationName
                )

                val s = fetchPresence()
                if (s != null && s.online) { detectedAwake = true; break }

                // Checked after the fetch, so a callee who comes online during the last poll is
                // still called.
                if (System.currentTimeMillis() >= triggerDeadline) break
                delay(800L)
            }
        }

        if (detectedAwake) {
            viewModel.callManager.makeCall(
                "", fromNumber, token, destinationNumber, destinationName, credentialSid
            )
        } else {
            // The callee did not come online within 30 seconds: report it, hide the waiting state and cancel.
            val errMsg = viewModel.appContext.getString(R.string.call_error_callee_not_responding, destinationNumber)
            viewModel.errorChannel.post(errMsg)
            viewModel.callManager.updatePacProgress(false, 0, destinationNumber, callId, credentialSid, destinationName)
            // Runs only after the error is posted and the waiting state is hidden.
            callFeaturesRepository.cancelPreCall(callId)
        }
    }
}
