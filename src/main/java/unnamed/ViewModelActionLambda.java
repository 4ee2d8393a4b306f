/*
 * Click action that launches a MessageActionCoroutine for one conversation in the view model's
 * scope. Mode 0 passes 0 to the coroutine and any other mode passes 1, with the launch call
 * otherwise the same. invoke returns Unit once launch returns.
 */
package unnamed;

import com.teldaren.app.ui.messages.MessagesViewModel;

public final class ViewModelActionLambda implements ClickAction {
    public final MessagesViewModel viewModel;
    public final String conversationId;
    public final int mode;

    public ViewModelActionLambda(MessagesViewModel viewModel, String conversationId, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.conversationId = conversationId;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        String conversationId = this.conversationId;
        MessagesViewModel viewModel = this.viewModel;
        switch (mode) {
            case 0:
                // getClass throws NullPointerException for a null conversationId before anything
                // is launched.
                conversationId.getClass();
                SupportHelpers.launch(ViewModelScopes.viewModelScope(viewModel), null, new MessageActionCoroutine(viewModel, conversationId, null, 0), 3);
                return unit;
            default:
                conversationId.getClass();
                SupportHelpers.launch(ViewModelScopes.viewModelScope(viewModel), null, new MessageActionCoroutine(viewModel, conversationId, null, 1), 3);
                return unit;
        }
    }
}
