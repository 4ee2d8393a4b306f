/*
 * Callback interface with one method that takes a ClickEvent and returns nothing.
 */
package unnamed;

public interface ActionListener {
    void accept(ClickEvent val);
}
