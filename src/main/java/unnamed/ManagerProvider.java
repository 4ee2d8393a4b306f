/*
 * Marker subtype of javax.inject.Provider that adds no members.
 */
package unnamed;

import javax.inject.Provider;

public interface ManagerProvider extends Provider {
}
