/*
 * Builds a coroutine block that, when run, asks the view model to refresh credit with these
 * arguments.
 */
package unnamed

import com.teldaren.app.ui.credit.CreditViewModel
import kotlinx.coroutines.CoroutineScope

internal fun creditRefreshJob(
    mode: Int,
    viewModel: CreditViewModel,
    forceRefresh: Boolean,
): suspend CoroutineScope.() -> Unit = {
    viewModel.refreshCredit(mode, forceRefresh)
}
