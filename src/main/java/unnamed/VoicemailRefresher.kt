/*
 * Fetches one page of 20 voicemails using the search text and filter in the view model's state,
 * then replaces or extends the list there. A failure only clears the loading flags and stores the
 * error message.
 */
package unnamed

import com.teldaren.app.ui.voicemail.VoicemailViewModel

/**
 * Loads the first page of voicemails, or the next one when [isLoadMore] is set,
 * into the view model's state.
 */
internal class VoicemailRefresher(
  private val viewModel: VoicemailViewModel,
  private val isLoadMore: Boolean,
) {

  suspend fun refresh() {

    val current = viewModel.state.value
    if (isLoadMore) {
      if (current.isLoadingMore || !current.hasMore || current.isLoading) {
        return
      }
      viewModel.state.value = current.copy(isLoadingMore = true)
    } else {
      viewModel.state.value = current.copy(isLoading = true, currentPage = 1, hasMore = true)
    }
    // Reads current from before the flags were set, so currentPage 3 gives page 4 for a load-more.
    val page = if (isLoadMore) current.currentPage + 1 else 1

    // Whitespace-only search text is sent as null rather than as a query.
    val result = viewModel.repository.getVoicemails(
      page = page,
      perPage = 20,
      search = current.search.takeIf { it.isNotBlank() },
      filter = current.filter,
    )

    result.onSuccess { items ->
      val list = if (isLoadMore) current.items + items else items
      val hasMore = items.size >= 20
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
