/*
 * Starts a SIP call from the dialer only after the balance check succeeds. A failed check cancels
 * pre-calling and sends the error text, or the localized insufficient-balance string, to the view
 * model's error channel. On success it fetches the user's profile and calls callSip, preferring
 * the values passed in over profile fields. If the profile fetch fails, the call still goes ahead
 * with the queried username and only the values passed in.
 */
package unnamed

import android.util.Log

import com.teldaren.app.ui.dialer.DialerViewModel
import com.callnow.me.R

private suspend fun sipLookup(
    model: DialerViewModel,
    inputUsername: String,
    inputCallerId: String?,
    inputFallbackUser: String,
    inputPassword: String?,
    inputProxy: String?,
    inputAuthRealm: String?,
) {
    model.callRepository.checkSipBalance().fold(
        onFailure = { t ->
            // 🚨 Insufficient balance — clear pre-calling state, notify UI
            model.callManager.cancelPreCalling()
            val msg = t.message
                ?: model.appContext.getString(R.string.call_error_insufficient_balance)
            model.errorChannel.send(msg)
        },
        onSuccess = {
            model.callRepository.fetchUser(inputUsername)
                .onSuccess { profile ->
                    val sipUsername = profile.sipUsername
                    // A null or blank sipUsername from the profile falls back to the queried
                    // username and logs a warning.
                    val resolvedUser =
                        if (sipUsername.isNullOrBlank()) {
                            Log.w(
                                "DialerVM", "§12 WARNING: lookupSipUser returned null" +
                                        " sipUsername for \"$inputUsername\" — pool migration may" +
                                        " have changed credential. Falling back to queried username."
                            )
                            inputUsername
                        } else {
                            sipUsername
                        }
                    // Display name order is inputCallerId, then the profile displayName, then
                    // inputFallbackUser. For example, a null caller ID and a profile name present
                    // give the profile name.
                    val resolvedDisplay = inputCallerId ?: profile.displayName ?: inputFallbackUser
                    model.callSip(
                        sipUsername = resolvedUser,
                        dialNumber = inputAuthRealm,
                        knownName = resolvedDisplay,
                        knownEmail = inputPassword ?: profile.contactEmail,
                        knownAvatar = inputProxy ?: profile.photoUrl,
                    )
                }.onFailure { t ->
                    Log.w(
                        "DialerVM",
                        "§12: lookupSipUser failed for \"$inputUsername\": ${t.message}. " +
                                "Using queried username."
                    )
                    // Without a profile there is nothing to fall back on, so email and avatar stay
                    // null when their inputs are null. dialNumber receives inputAuthRealm in both
                    // paths.
                    model.callSip(
                        sipUsername = inputUsername,
                        dialNumber = inputAuthRealm,
                        knownName = inputCallerId ?: inputFallbackUser,
                        knownEmail = inputPassword,
                        knownAvatar = inputProxy,
                    )
                }
        },
    )
}
