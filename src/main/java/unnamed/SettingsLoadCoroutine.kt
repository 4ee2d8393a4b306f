package unnamed

import com.teldaren.app.ui.settings.SettingsViewModel

/**
 * On success, stores the fetched settings in settingsFlow, using an empty map for null data. Any
 * other result leaves it unchanged.
 */
internal suspend fun SettingsLoadCoroutine(viewModel: SettingsViewModel) {
        when (val res = viewModel.authRepository.getSettings()) {
            is Result.Success -> viewModel.settingsFlow.value = res.data ?: mapOf()
            else -> Unit
        }
}
