/*
 * Deletes every recording through the repository, showing a loading flag until the result arrives,
 * then either empties the list or stores the error message.
 */
package unnamed

import com.teldaren.app.ui.settings.RecordingsViewModel

suspend fun RecordingsViewModel.clearAllRecordings() {
    _state.value = _state.value.copy(isLoading = true)
    // Every branch below clears isLoading, and the list is emptied only on success.
    when (val result = awaitOperation { repository.deleteAllRecordings() }) {
        is Result.Success -> {
            _state.value = _state.value.copy(recordings = emptyList(), isLoading = false)
        }
        is Result.Error -> {
            _state.value = _state.value.copy(isLoading = false, error = result.message)
        }
        is Result.Exception -> {
            _state.value = _state.value.copy(isLoading = false, error = result.throwable.message)
        }
    }
}
