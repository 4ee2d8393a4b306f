/*
 * The single callback that a popup's dismissal is forwarded to.
 */
package unnamed;

/** Written: what DismissForwarder hands a popup's dismiss on to. */
public interface DismissOwner {
    void handleDismiss();
}
