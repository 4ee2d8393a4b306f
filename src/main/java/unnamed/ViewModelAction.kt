/*
 * A no-argument click action bound to a view model and a kind. Kind 3 refreshes a
 * MessagesViewModel; any other kind launches a kind-3 CallsExtrasLambda in the view model's scope.
 */
package unnamed

import com.teldaren.app.ui.calls.CallsExtrasViewModel
import com.teldaren.app.ui.messages.MessagesViewModel

// Written: nothing in the tree holds this callback; its plainest form from its place in the route (NavigationRouteContent).
/**
 * A view model's no-argument action: kind 3, the messages' list refresh (a thread's change); kind 5,
 * the calls extras' contact upload (CallsExtrasLambda 3).
 */
class ViewModelAction(private val viewModel: Any, private val kind: Int) : ClickAction {
    override fun invoke(): Any? {
        // The view model is cast according to the kind, so a view model that does not match its
        // kind throws ClassCastException.
        if (kind == 3) (viewModel as MessagesViewModel).refresh(null)
        else EditTextHelperBase.launch(ViewModelScopes.scopeOf(viewModel as CallsExtrasViewModel), null, CallsExtrasLambda(viewModel, null, 3), 3)
        return Unit
    }
}
