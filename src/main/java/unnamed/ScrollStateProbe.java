package unnamed;

/**
 * Kind 0 returns the current items. Any other kind reports whether the list is near its end.
 */
public final class ScrollStateProbe implements ClickAction {
    public final int kind;
    public final ViewModelHost state;

    public ScrollStateProbe(ViewModelHost state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ViewModelHost state = this.state;
        switch (kind) {
            case 0:
                return state.currentState().items;
            default:
                ScrollState listState = state.currentState();
                ScrollItem lastVisible = listState.items.isEmpty() ? null : (ScrollItem) listState.items.get(listState.items.size() - 1);
                // This reads the last entry of items. With total 50, an index of 45 or more gives
                // true, and an empty list gives false.
                return lastVisible != null && lastVisible.index >= listState.total - 5;
        }
    }
}
