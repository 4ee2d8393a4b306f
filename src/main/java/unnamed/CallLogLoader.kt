/*
 * Drives one paging request for a phone's call history. It first marks the view model's shared
 * state as loading, then asks the repository for a page of 20 web-sourced calls. It then writes
 * the items, the page number and the flags back into that state.
 */
package unnamed

import com.teldaren.app.ui.calls.CallLogDetailViewModel

/**
 * Loads the call history of [targetPhone] page by page into the view model's state,
 * starting over with a fresh state when another phone was shown.
 */
internal class CallLogLoader(
  private val viewModel: CallLogDetailViewModel,
  private val targetPhone: String,
  private val isLoadMore: Boolean,
) {

  suspend fun load() {

    val current = viewModel.state.value
    val phone = current.phone

    when {
      phone == targetPhone || isLoadMore -> {
        if (isLoadMore) {
          // A load-more is skipped while any load is running, or once an earlier page came back
          // with fewer than 20 calls.
          if (current.isLoadingMore || !current.hasMore || current.isLoading) {
            return
          }
          viewModel.state.value = current.copy(isLoadingMore = true)
        } else {
          viewModel.state.value = current.copy(isLoading = true, currentPage = 1, hasMore = true)
        }
      }
      else -> viewModel.state.value = CallLogDetailUiState(targetPhone, isLoading = true)
    }
    val s = viewModel.state.value
    // Reads s after the update above, so with currentPage 2 a load-more asks for page 3.
    val page = if (isLoadMore) s.currentPage + 1 else 1
    val result = viewModel.callRepository.getCallHistory(
      phone = targetPhone,
      page = page,
      perPage = 20,
      webSource = true,
    )

    result.onSuccess { calls ->
      val list = if (isLoadMore) s.items + calls else calls
      // A full page of 20 means more may exist; 7 calls sets hasMore false and stops later
      // load-mores.
      val hasMore = calls.size >= 20
      // Copies from the latest state rather than s, so other fields changed during the request are
      // kept.
      viewModel.state.value = viewModel.state.value.copy(
        items = list,
        isLoading = false,
        isLoadingMore = false,
        currentPage = page,
        hasMore = hasMore,
      )
    }.onFailure { error ->
      viewModel.state.value = viewModel.state.value.copy(
        isLoading = false,
        isLoadingMore = false,
        error = error.message,
      )
    }
  }
}
