/*
 * Adapts a ViewModelHost's pager state to PagerInfo queries: total pages, current page, viewport
 * size per page, whether any pages are laid out, and the maximum scroll offset. Each query reads
 * the host's pager state afresh.
 */
package unnamed;

import java.util.Collection;

public final class PagerLayoutInfo implements PagerInfo {
    /**
     * Despite its name, this holds the host whose pager state every method reads.
     */
    public final ViewModelHost pageCount;

    public PagerLayoutInfo(ViewModelHost pagerState) {
        this.pageCount = pagerState;
    }

    @Override
    public final int getPageCount() {
        return this.pageCount.getPagerState().totalPages;
    }

    @Override
    public final int getCurrentPage() {
        ViewModelHost pagerState = this.pageCount;
        // Uses the index of the last laid-out page, capped at the last valid page. For example, 5
        // pages with a last index of 7 gives 4.
        return Math.min(getPageCount() - 1, ((PageInfo) CollectionUtilsKt.last(pagerState.getPagerState().pages)).index);
    }

    @Override
    public final int getVisiblePageCount() {
        ViewModelHost pagerState = this.pageCount;
        // With no laid-out pages the result is 0, before any viewport arithmetic.
        if (pagerState.getPagerState().pages.isEmpty()) {
            return 0;
        }
        PagerState pagerState2 = pagerState.getPagerState();
        // Viewport size along the main axis (low 32 bits for vertical, high 32 bits otherwise).
        int i2 = (int) (pagerState2.orientation == Orientation.Vertical ? pagerState2.getViewportSize() & 4294967295L : pagerState2.getViewportSize() >> 32);
        int pagesPerViewport = PagerMath.getPagesPerViewport(pagerState.getPagerState());
        // Zero pages per viewport returns 1, which avoids dividing by zero.
        if (pagesPerViewport == 0) {
            return 1;
        }
        // Divides the main-axis viewport size by the pages per viewport. For example, 1080 over 3
        // gives 360, and any result below 1 is raised to 1.
        int i3 = i2 / pagesPerViewport;
        if (i3 < 1) {
            return 1;
        }
        return i3;
    }

    @Override
    public final boolean hasPages() {
        return !((Collection) this.pageCount.getPagerState().pages).isEmpty();
    }

    @Override
    public final int getMaxOffset() {
        // Negative values from maxScroll are reported as 0.
        return Math.max(0, this.pageCount.layoutInfo.measure.maxScroll());
    }
}
