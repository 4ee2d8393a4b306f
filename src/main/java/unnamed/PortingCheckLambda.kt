/*
 * Checks whether one phone number can be ported and reflects the progress in the view model's
 * state. It first writes a loading state that clears any earlier result or error. It then calls
 * the service through NetworkResultMapper.safeApiCall and maps the Success, Error or Exception
 * outcome into a final state. Every write copies the current state value, so fields not named in
 * copy keep whatever they hold at that moment.
 */
package unnamed

import com.teldaren.app.data.models.PortingCheckResult
import com.teldaren.app.ui.settings.PortingViewModel

import kotlinx.coroutines.CoroutineScope
import unnamed.Result as ApiResult

class PortingCheckLambda(
    val viewModel: PortingViewModel,
    val numberToCheck: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        checkPorting()
    }

    suspend fun checkPorting() {
        val state = viewModel.state

        // Clearing checkError and isPortable here keeps a previous check's outcome from showing
        // while this one runs.
        val loadingState = (state.value as PortingUiState).copy(
            isChecking = true,
            checkError = null,
            isPortable = null
        )
        state.updateState(null, loadingState)

        val service = viewModel.service
        val response = NetworkResultMapper.safeApiCall(
            PortingCheckCall(service, listOf(numberToCheck), null, 7)
        )

        when (response) {
            is ApiResult.Success -> {
                val data = response.value as PortingCheckResult?
                val portable = data?.portableFlag ?: false

                val resultState = (state.value as PortingUiState).copy(
                    isChecking = false,
                    isPortable = portable
                )
                state.updateState(null, resultState)
            }

            is ApiResult.Error -> {
                // Only checkError is set, so isPortable keeps the null written by the loading
                // step.
                val errorState = (state.value as PortingUiState).copy(
                    isChecking = false,
                    checkError = response.errorMessage
                )
                state.updateState(null, errorState)
            }

            is ApiResult.Exception -> {
                val exState = (state.value as PortingUiState).copy(
                    isChecking = false,
                    checkError = response.exception.message
                )
                state.updateState(null, exState)
            }
        }
    }
}
