/*
 * A no-argument factory that returns a new ViewModelHost, built from the stored index and 0, on
 * every invoke.
 */
package unnamed;

public final class IndexedFactory
 extends LambdaBase implements ClickAction {
    public final int index;

    public IndexedFactory(int n) {
        super(0);
        this.index = n;
    }

    @Override
    public final Object invoke() {
        return new ViewModelHost(this.index, 0);
    }
}
