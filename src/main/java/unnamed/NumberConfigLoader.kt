/*
 * Loads one config section for a number into the detail view model's state, chosen by kind: 0
 * loads the AI receptionist config and any other value loads the IVR config. Each path clears
 * error and its own loaded flag, fetches through the repository, then sets that flag true on
 * success and failure alike, storing either the config or an error message with a fixed fallback
 * text.
 */
package unnamed

import com.teldaren.app.data.models.AIReceptionistConfig
import com.teldaren.app.data.models.IVRConfig
import com.teldaren.app.ui.numbers.NumberDetailViewModel

/**
 * Loads the AI receptionist or IVR config section and stores the result or error.
 */
class NumberConfigLoader(private val viewModel: NumberDetailViewModel, private val number: String, private val kind: Int) {

    suspend operator fun invoke() {
        when (kind) {
            0 -> loadAiConfig()
            else -> loadIvrConfig()
        }
    }

    private suspend fun loadAiConfig() {
        // Both sections share one error field, so starting either load also clears an error left
        // by the other.
        viewModel.state.value = viewModel.state.value.copy(aiConfigLoaded = false, error = null)
        viewModel.repository.fetchAiReceptionist(number)
            .onSuccess { config: AIReceptionistConfig ->
                viewModel.state.value = viewModel.state.value.copy(aiConfig = config, aiConfigLoaded = true)
            }
            .onFailure { e ->
                viewModel.state.value =
                    viewModel.state.value.copy(aiConfigLoaded = true, error = e.message ?: "Failed to load AI config")
            }
    }

    private suspend fun loadIvrConfig() {
        // Loaded stays false only while the fetch is pending, so callers can treat false as in
        // progress.
        viewModel.state.value = viewModel.state.value.copy(ivrConfigLoaded = false, error = null)
        viewModel.repository.fetchIvr(number)
            .onSuccess { config: IVRConfig ->
                viewModel.state.value = viewModel.state.value.copy(ivrConfig = config, ivrConfigLoaded = true)
            }
            .onFailure { e ->
                viewModel.state.value =
                    viewModel.state.value.copy(ivrConfigLoaded = true, error = e.message ?: "Failed to load IVR config")
            }
    }
}
