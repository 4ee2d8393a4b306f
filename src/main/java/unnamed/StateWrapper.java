/*
 * Implements cb2 by only holding a NoOpCallback delegate.
 */
package unnamed;

public final class StateWrapper implements cb2 {

    public final NoOpCallback delegate;

    public StateWrapper(NoOpCallback delegate) {
        this.delegate = delegate;
    }
}
