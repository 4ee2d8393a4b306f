package unnamed;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

public abstract class BaseAppBarDragBehavior extends VerticalOffsetBehavior {

    /**
     * Set on ACTION_DOWN when this touch may drag the bar; cleared on release or cancel.
     */
    public boolean dragging;

    /**
     * The pointer being tracked, or -1 when none is.
     */
    public int activePointerId;

    /**
     * Y of the last handled event, used to compute each move's delta.
     */
    public int lastTouchY;

    public int touchSlop;

    /**
     * The pending fling step posted to the child; it is removed before a new fling starts.
     */
    public TaskRunnable flingRunnable;

    public OverScroller scroller;

    public VelocityTracker velocityTracker;

    public BaseAppBarDragBehavior() {
    }

    public BaseAppBarDragBehavior(int i) {
        super(i);
    }

    public abstract int getTopOffset();

    /**
     * Implementations apply offset within minOffset and maxOffset.
     */
    public abstract int applyTopOffset(CoordinatorLayout coordinatorLayout, View view, int offset, int minOffset, int maxOffset);

    /**
     * Passes the widest int range, so neither bound limits the offset.
     */
    public final void applyTopOffsetUnbounded(CoordinatorLayout coordinatorLayout, View view, int offset) {
        applyTopOffset(coordinatorLayout, view, offset, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        int pointerIndex;
        if (this.touchSlop < 0) {
            this.touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
        }
        // ACTION_MOVE during an accepted drag intercepts only after the finger travels more than
        // touchSlop from lastTouchY; for example, with a slop of 8, a move from 300 to 291
        // intercepts.
        if (ev.getActionMasked() == 2 && this.dragging) {
            int pointerId = this.activePointerId;
            // A lost or unknown pointer stops interception instead of reading a wrong index.
            if (pointerId == -1 || (pointerIndex = ev.findPointerIndex(pointerId)) == -1) {
                return false;
            }
            int y = (int) ev.getY(pointerIndex);
            if (Math.abs(y - this.lastTouchY) > this.touchSlop) {
                this.lastTouchY = y;
                return true;
            }
        }
        // ACTION_DOWN decides whether this gesture may drag the bar.
        if (ev.getActionMasked() == 0) {
            this.activePointerId = -1;
            int x = (int) ev.getX();
            int downY = (int) ev.getY();
            AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior) this;
            Reference reference = baseBehavior.lastNestedScrollingChildRef;
            // Dragging may only start while the nested scrolling child sits at its top.
            boolean canDrag = false;
            // With no remembered scrolling child the drag is allowed, subject to the hit test
            // below.
            if (reference != null) {
                View view = (View) reference.get();
                if (view != null && view.isShown() && !view.canScrollVertically(-1)) {
                    canDrag = true;
                }
            } else {
                canDrag = true;
            }
            // The down point must also fall inside the child's bounds.
            if (!canDrag || !parent.isPointInChildBounds(child, x, downY)) {
                canDrag = false;
            }
            this.dragging = canDrag;
            if (canDrag) {
                this.lastTouchY = downY;
                this.activePointerId = ev.getPointerId(0);
                if (this.velocityTracker == null) {
                    this.velocityTracker = VelocityTracker.obtain();
                }
                OverScroller overScroller = this.scroller;
                // A touch during a running fling stops it and intercepts at once, so this down
                // event is never added to the tracker.
                if (overScroller != null && !overScroller.isFinished()) {
                    this.scroller.abortAnimation();
                    return true;
                }
            }
        }
        // Other events feed the tracker so the release can measure velocity.
        VelocityTracker velocityTracker = this.velocityTracker;
        if (velocityTracker != null) {
            velocityTracker.addMovement(ev);
        }
        return false;
    }

    @Override
    public final boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        boolean endDrag = false;
        switch (ev.getActionMasked()) {
            // ACTION_UP measures velocity in pixels per second, then flings from the current
            // offset within -totalScrollRange to 0.
            case 1: {
                VelocityTracker velocityTracker3 = this.velocityTracker;
                if (velocityTracker3 != null) {
                    velocityTracker3.addMovement(ev);
                    this.velocityTracker.computeCurrentVelocity(1000);
                    float yvel = this.velocityTracker.getYVelocity(this.activePointerId);
                    AppBarLayout abl = (AppBarLayout) child;
                    int totalScrollRange = -abl.getTotalScrollRange();
                    // Removes an older step runnable before the new fling begins.
                    TaskRunnable taskRunnable = this.flingRunnable;
                    if (taskRunnable != null) {
                        child.removeCallbacks(taskRunnable);
                        this.flingRunnable = null;
                    }
                    OverScroller overScroller = this.scroller;
                    if (overScroller == null) {
                        overScroller = new OverScroller(child.getContext());
                        this.scroller = overScroller;
                    }
                    overScroller.fling(0, getVerticalOffset(), 0, Math.round(yvel), 0, 0, totalScrollRange, 0);
                    // If the fling has motion left, stepping continues on later animation frames;
                    // otherwise the bar snaps at once and its lifted state is refreshed.
                    if (this.scroller.computeScrollOffset()) {
                        TaskRunnable runnable = this.flingRunnable = new TaskRunnable(this, parent, child);
                        WeakHashMap weakHashMap = ViewCompatCache.animatorMap;
                        child.postOnAnimation(runnable);
                    } else {
                        AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior) this;
                        baseBehavior.snapToChildIfNeeded(parent, abl);
                        if (abl.liftOnScroll) {
                            abl.setLiftedState(abl.shouldLift(AppBarLayout.BaseBehavior.findFirstScrollingChild(parent)));
                        }
                    }
                    // Marks the release consumed even though the shared cleanup below clears
                    // dragging.
                    endDrag = true;
                }
            }
            // Releasing and cancelling both end the drag.
            case 3: {
                // Release reaches this by falling through. The tracker is recycled and nulled
                // here, so the trailing addMovement below is skipped.
                this.dragging = false;
                this.activePointerId = -1;
                VelocityTracker velocityTracker2 = this.velocityTracker;
                if (velocityTracker2 != null) {
                    velocityTracker2.recycle();
                    this.velocityTracker = null;
                }
                break;
            }
            case 2: {
                int findPointerIndex2 = ev.findPointerIndex(this.activePointerId);
                if (findPointerIndex2 == -1) {
                    return false;
                }
                int y = (int) ev.getY(findPointerIndex2);
                // A positive dy means the finger moved up: lastTouchY 300 and y 280 give dy 20, so
                // the offset drops by 20. The result is clamped between the negated down nested
                // scroll range plus the top inset, and 0.
                int dy = this.lastTouchY - y;
                this.lastTouchY = y;
                AppBarLayout abl = (AppBarLayout) child;
                applyTopOffset(parent, child, getTopOffset() - dy, -abl.getDownNestedScrollRange() + abl.getTopInset(), 0);
                break;
            }
            case 6: {
                // ACTION_POINTER_UP hands tracking to another pointer: index 1 when index 0
                // lifted, otherwise index 0.
                int findPointerIndex = ev.getActionIndex() != 0 ? 0 : 1;
                this.activePointerId = ev.getPointerId(findPointerIndex);
                // Adding 0.5 before the int cast rounds positive coordinates to the nearest pixel.
                this.lastTouchY = (int) (ev.getY(findPointerIndex) + 0.5f);
                break;
            }
            default:
                break;
        }
        VelocityTracker velocityTracker4 = this.velocityTracker;
        if (velocityTracker4 != null) {
            velocityTracker4.addMovement(ev);
        }
        // The event counts as consumed while a drag is active, and for the release that ended one.
        return this.dragging || endDrag;
    }
}
