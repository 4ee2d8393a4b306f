/*
 * Holds one PageInfo and serves it through PageInfoProvider, returning the stored instance
 * unchanged and reporting isActive as false in every case.
 */
package unnamed;

import androidx.compose.foundation.pager.PageInfo;

public final class PageInfoHolder implements PageInfoProvider {
    public final PageInfo pageInfo;

    public PageInfoHolder(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    @Override
    public final PageInfo getPageInfo() {
        return this.pageInfo;
    }

    @Override
    public final boolean isActive() {
        return false;
    }
}
