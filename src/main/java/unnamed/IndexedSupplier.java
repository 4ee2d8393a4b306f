/*
 * A no-argument lambda whose selector, fixed by whichever constructor is used, picks its action:
 * selector 0 builds an IndexedNode for the index and ClickAction, and selector 1 dispatches the
 * index to the handler of the Reader's ItemDispatcher target.
 */
package unnamed;

public final class IndexedSupplier extends LambdaBase implements ClickAction {
    public final int selector;
    public final int index;
    public final Object source;

    public IndexedSupplier(final int index, final ClickAction source) {
        super(0);
        this.selector = 0;
        this.index = index;
        this.source = source;
    }

    public IndexedSupplier(final int index, final Reader source) {
        super(0);
        this.selector = 1;
        this.source = source;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            default: {
                return ((ItemDispatcher) ((Reader) this.source).target).handler.dispatch(this.index);
            }
            case 0: {
                return new IndexedNode(this.index, 0.0f, (ClickAction) this.source);
            }
        }
    }
}
