/*
 * Static helpers that register and unregister a services-state listener on an
 * AccessibilityManager. Each call passes straight through to the manager, so a caller must remove
 * the same listener instance it added.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public abstract class AccessibilityStateListeners {
    public static final void addServicesStateListener(AccessibilityManager accessibilityManager, AccessibilityManager.AccessibilityServicesStateChangeListener accessibilityServicesStateChangeListener) {
        accessibilityManager.addAccessibilityServicesStateChangeListener(accessibilityServicesStateChangeListener);
    }

    public static final void removeServicesStateListener(AccessibilityManager accessibilityManager, AccessibilityManager.AccessibilityServicesStateChangeListener accessibilityServicesStateChangeListener) {
        accessibilityManager.removeAccessibilityServicesStateChangeListener(accessibilityServicesStateChangeListener);
    }
}
