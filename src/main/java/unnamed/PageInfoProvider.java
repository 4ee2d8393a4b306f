/*
 * Declares an accessor for a pager page's info and a flag saying whether it is active.
 */
package unnamed;

import androidx.compose.foundation.pager.PageInfo;

/** Written: the value ValueHolder2 holds and PageInfoHolder implements. */
public interface PageInfoProvider {
    PageInfo getPageInfo();

    boolean isActive();
}
