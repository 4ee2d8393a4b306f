/*
 * Property whose current value can be read directly or through its getter.
 */
package unnamed;

public interface ValueHolder extends PropertyBase, ClickHandler {
    Object get();

    PropertyGetter getGetter();
}
