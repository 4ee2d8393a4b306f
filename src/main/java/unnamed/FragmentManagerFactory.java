/*
 * Creates fragments by class name with Fragment.instantiate, passing fragmentManager.w.e as its
 * context argument and a null arguments bundle; loader is ignored.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class FragmentManagerFactory extends BaseFragmentFactory {
    public final FragmentManager fragmentManager;

    public FragmentManagerFactory(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final Fragment instantiate(ClassLoader loader, String className) {
        return Fragment.instantiate(this.fragmentManager.w.e, className, null);
    }
}
