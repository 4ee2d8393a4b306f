package unnamed

import android.util.Log
import com.teldaren.app.data.models.ResolveNumberResponse
import com.teldaren.app.ui.messages.MessagesViewModel

// Fills the resolved number's name and e-mail from the SIP user profile; the current name is kept when the profile has none.
suspend fun resolveNumberProfile(viewModel: MessagesViewModel, response: ResolveNumberResponse) {
    // When resolved is still null it stays null and nothing is filled. Unlike the name, the e-mail
    // is replaced even when the profile has none.
    viewModel.callRepository.fetchUser(response.sip_username)
        .onSuccess { user ->
            viewModel._resolving.value = viewModel._resolving.value.copy(
                resolved = viewModel._resolving.value.resolved?.copy(
                    name = user.displayName ?: viewModel._resolving.value.resolved?.name,
                    email = user.contactEmail
                )
            )
        }
}

// Stores the call and SMS rates for the number; a failed lookup is only logged.
suspend fun resolveNumberRate(viewModel: MessagesViewModel, response: ResolveNumberResponse) {
    // On failure the rates already held in the state stay as they were.
    viewModel.billingRepository.loadRateForNumber(response.sip_username!!)
        .onSuccess { rateInfo ->
            viewModel._resolving.value = viewModel._resolving.value.copy(
                outboundRate = rateInfo.outboundCents,
                smsOutboundRate = rateInfo.smsOutbound
            )
        }.onFailure { error ->
            Log.e(
                "MessagesVM",
                "Failed to fetch internal rate for ${response.sip_username}: ${error.message}"
            )
        }
}
