/*
 * Wraps one int in an immutable value object whose equality, hash and text form all derive from
 * that int alone, so equal ints give equal instances.
 */
package unnamed;

public final class MenuItemsAvailability {

    public final int value;

    public MenuItemsAvailability(int i2) {
        this.value = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof MenuItemsAvailability) && this.value == ((MenuItemsAvailability) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "MenuItemsAvailability(value=" + this.value + ")";
    }
}
