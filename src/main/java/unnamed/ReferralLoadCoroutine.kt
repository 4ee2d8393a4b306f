/*
 * Loads referral data into the view model's state. It first sets loading and clears any old error.
 * Each result branch then sets isLoading back to false and fills in either the referral fields or
 * an error message.
 */
package unnamed

import com.teldaren.app.ui.settings.ReferralViewModel
import unnamed.Result as Result2

suspend fun ReferralViewModel.loadReferral() {
    state.value = state.value.copy(isLoading = true, error = null)
    when (val result = safeApiCall { referralRepository.fetchReferral() }) {
        is Result2.Success -> {
            val data = result.data
            // A null payload still counts as success and shows "---" with zero counts.
            state.value = state.value.copy(
                referralCode = data?.referralCode ?: "---",
                totalReferred = data?.totalReferred ?: 0,
                totalEarnedCents = data?.totalEarnedCents ?: 0,
                isLoading = false
            )
        }
        is Result2.Error -> {
            state.value = state.value.copy(
                isLoading = false,
                error = result.message
            )
        }
        is Result2.Exception -> {
            state.value = state.value.copy(
                isLoading = false,
                error = result.cause.message
            )
        }
    }
}
