/*
 * Picks one of three active-call jobs by mode: collecting call-state changes, ensuring a call
 * control id, or collecting SSE transcripts.
 */
package unnamed

import android.util.Log
import com.teldaren.app.ui.dialer.ActiveCallViewModel
import kotlinx.coroutines.flow.distinctUntilChanged

@Suppress("UNCHECKED_CAST")
public suspend fun activeCallCoroutine(
  mode: Int,
  viewModel: ActiveCallViewModel,
) {
  // Any mode other than 0 or 1, negatives included, takes the transcript branch.
  when (mode) {
    0 -> {
      MappedFlow(viewModel.callManager.callState, 0)
          .distinctUntilChanged()
          .collect(ActiveCallCollector(viewModel, 0))
    }

    1 -> viewModel.ensureRealCallControlId()
    else -> {
      Log.d("ActiveCallVM", "Transcript SSE coroutine started, collecting...")
      viewModel.sseRepository
          .transcripts()
          .collect(ActiveCallCollector(viewModel, 1))
    }
  }
}
