package unnamed

import com.teldaren.app.ui.dialer.DialerViewModel
import com.callnow.me.R

suspend fun DialerViewModel.resolveNumberAndDial(
    destination: String,
    gencredai: String?,
    note: String?,
    internalMiss: String?,
    pinnedCredentialId: String?,
    numberCount: Int
) {
    // Direct SIP URI and gencred addresses pass through unchanged
    val isDirectSipOrGenCred = destination.startsWith("sip:") ||
        destination.startsWith("gencred", ignoreCase = true) ||
        destination.contains("@")
    // This check runs before the network call, so any address containing "@" skips resolution.
    if (isDirectSipOrGenCred) {
        state.value = state.value.copy(isResolving = false)
        dial(destination, gencredai, note, internalMiss, pinnedCredentialId ?: "")
        return
    }
    // Other numbers go through the resolve endpoint
    val resolved = callRepository.resolveNumber(destination)
    state.value = state.value.copy(isResolving = false)
    // If resolution fails, response is null and the number-count checks decide.
    val response = resolved.getOrNull()
    // Internal number — dial directly
    if (response != null && response.internal) {
        dial(destination, gencredai, note, internalMiss, pinnedCredentialId ?: "")
        return
    }
    // No number owned — ask the user to buy one
    if (numberCount == 0) {
        errorEvents.post(context.getString(R.string.call_error_buy_number))
        return
    }
    // Several numbers — needs user selection
    if (numberCount > 1) {
        // The response, possibly null, is kept as connectError for the selection prompt.
        state.value = state.value.copy(
            showGeneratedNumberPrompt = true,
            connectError = response,
            pendingNumber = destination
        )
        return
    }
    // With exactly one number, pinnedCredentialId is passed as is, possibly null. The other dial
    // paths pass "" instead.
    dial(destination, gencredai, note, internalMiss, pinnedCredentialId)
}
