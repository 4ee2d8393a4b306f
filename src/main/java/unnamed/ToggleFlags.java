/*
 * Immutable value holding two flags, enabled and selected, each set once by the constructor.
 */
package unnamed;

public final class ToggleFlags {
    public final boolean enabled;
    public final boolean selected;

    public ToggleFlags(boolean enabled, boolean selected) {
        this.enabled = enabled;
        this.selected = selected;
    }
}
