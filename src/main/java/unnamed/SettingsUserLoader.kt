/*
 * Fetches the profile from the view model's repository and stores it in the UI state. A result
 * that is not a Success leaves the state untouched.
 */
package unnamed

import com.teldaren.app.ui.settings.SettingsViewModel

suspend fun loadSettingsUser(viewModel: SettingsViewModel) {
    when (val currentUserResult = viewModel.repository.getProfile()) {
        is Result.Success -> {
            viewModel.uiState.value = viewModel.uiState.value.copy(
                user = currentUserResult.data
            )
        }

        else -> Unit
    }
}
