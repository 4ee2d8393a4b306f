/*
 * Zero-argument click action bound to one CreditViewModel. Kinds 0, 1, 3 and unknown values call
 * clearError. Kind 2 writes a new uiState built by CreditUiState.copy. Kinds 4 and 5 launch iz0 or
 * hz0 in the view model's scope with the next usage or transaction page number.
 */
package unnamed;

import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;
import com.teldaren.app.ui.credit.CreditViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Runs one CreditViewModel action selected by kind. Every branch returns Unit.INSTANCE.
 */
public final class CreditViewModelAction implements iw1, ClickAction {
    public final int kind;
    public final CreditViewModel model;

    public CreditViewModelAction(CreditViewModel model, int type) {
        this.kind = type;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        CreditViewModel vm = model;
        switch (this.kind) {
            case 0:
            case 1:
            case 3:
            default:
                vm.clearError();
                break;
            case 2:
                MutableStateFlow uiState = vm.uiState;
                // The new value is derived from the current one and written back with setValue,
                // which replaces the whole state object at once.
                uiState.setValue(CreditUiState.copy((CreditUiState) uiState.getValue(), 0, null, null, 0, false, false, null, 0, false, false, false, false, null, null, false, null, null, null, null, null, null, 0x17FFFF));
                break;
            case 4:
                CreditUiState usageState = (CreditUiState) vm.uiState.getValue();
                // Nothing is launched while isLoadingMoreUsage is set or when usageHasMore is
                // false, so a second tap while the flag is set starts nothing.
                if (usageState.isLoadingMoreUsage) {
                    // already loading - no-op
                } else if (usageState.usageHasMore) {
                    // With usagePage 2, the launched iz0 receives 3; the page counter itself is
                    // not changed here.
                    int nextPage = usageState.usagePage + 1;
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(vm), null, new iz0(nextPage, vm, null, true), 3);
                }
                break;
            case 5:
                CreditUiState txState = (CreditUiState) vm.uiState.getValue();
                if (txState.isLoadingMore) {
                    // already loading - no-op
                } else if (txState.transactionsHasMore) {
                    // Same guard as kind 4, using isLoadingMore and transactionsHasMore; a
                    // transactionsPage of 0 launches hz0 with 1.
                    int nextPage = txState.transactionsPage + 1;
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(vm), null, new hz0(nextPage, vm, null, true), 3);
                }
                break;
        }
        return result;
    }
}
