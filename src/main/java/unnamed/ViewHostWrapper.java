/*
 * ViewHostBase subclass that adds no behavior and only passes its parameters to the superclass.
 */
package unnamed;

public final class ViewHostWrapper extends ViewHostBase {
    public ViewHostWrapper(ViewHostParams viewState) {
        super(viewState);
    }
}
