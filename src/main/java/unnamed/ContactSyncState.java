/*
 * Mutable flags and a pending count, starting false and zero.
 */
package unnamed;

public final class ContactSyncState {
    public boolean isLoading = false;
    public boolean isComplete = false;
    public boolean hasError = false;
    public int pendingCount = 0;
}
