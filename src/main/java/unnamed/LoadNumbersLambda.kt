/*
 * Fetches numbers through the view model's repository, setting isLoading true before the call and
 * false on either outcome, storing the list on success or the failure's message as error.
 */
package unnamed

import com.teldaren.app.ui.numbers.NumbersViewModel

/**
 * Loads the numbers and exposes the loading, success, and failure state transitions.
 */
class LoadNumbersLambda(private val viewModel: NumbersViewModel) {

    suspend operator fun invoke() {
        viewModel.state.value = viewModel.state.value.copy(
            isLoading = true
        )
        viewModel.repository.fetchNumbers()
            .onSuccess { numbers: List<*> ->
                viewModel.state.value = viewModel.state.value.copy(numbers = numbers, isLoading = false)
            }
            .onFailure { e ->
                viewModel.state.value = viewModel.state.value.copy(
                    isLoading = false,
                    error = e.message
                )
            }
    }
}
