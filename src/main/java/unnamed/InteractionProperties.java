/*
 * Declares an enabled flag with getter and setter, plus setters for click and long-click
 * callbacks.
 */
package unnamed;

/** Written: the settings InteractionState implements. */
public interface InteractionProperties {
    boolean isEnabled();

    void setEnabled(boolean enabled);

    void setOnClick(InteractionCallback onClick);

    void setOnLongClick(InteractionCallback onLongClick);
}
