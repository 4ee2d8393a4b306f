/*
 * Contract for hosts that accept and remove MenuProvider instances.
 */
package unnamed;

import androidx.core.view.MenuProvider;

public interface MenuHost {
    void addMenuProvider(MenuProvider menuProvider);

    void removeMenuProvider(MenuProvider menuProvider);
}
