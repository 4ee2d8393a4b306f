package unnamed;

/** Written: the menu that MenuItemExpandListenerWrapper wraps each item through. */
public interface MenuWrapper {
    android.view.MenuItem wrapMenuItem(android.view.MenuItem item);
}
