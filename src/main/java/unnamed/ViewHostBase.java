/*
 * Abstract base that keeps the ViewHostParams given to its constructor in a public final field,
 * without checking it for null.
 */
package unnamed;

/** Written: the base ViewHostWrapper extends, holding the params it is given. */
public abstract class ViewHostBase {
    public final ViewHostParams viewState;

    public ViewHostBase(ViewHostParams viewState) {
        this.viewState = viewState;
    }
}
