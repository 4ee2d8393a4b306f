/*
 * A Runnable with three behaviors chosen by kind. Kind 0 follows an app-bar fling frame by frame.
 * Kind 1 runs a BackgroundTask and posts the result to a Handler. Kind 2 runs a transaction block
 * in a blocking event loop and reports failures to a ContinuationHandle. parent, child and owner
 * hold different types for each kind. The no-argument constructor leaves them null, so for kind 1
 * they must be set to the task, callback and Handler before run.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.util.WeakHashMap;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public Object parent;
    public Object child;
    public Object owner;

    public TaskRunnable() {
        this.kind = 1;
    }

    /**
     * Kind 0: owner is the behavior, parent the CoordinatorLayout, child the app bar view.
     */
    public TaskRunnable(BaseAppBarDragBehavior baseAppBarDragBehavior, CoordinatorLayout coordinatorLayout, View view) {
        this.kind = 0;
        this.owner = baseAppBarDragBehavior;
        this.parent = coordinatorLayout;
        this.child = view;
    }

    /**
     * Kind 2: parent is the handle, child the transaction host, owner the block.
     */
    public TaskRunnable(ContinuationHandle handle, TransactionHost transactionHost, TransactionBlockLambda transactionBlockLambda) {
        this.kind = 2;
        this.parent = handle;
        this.child = transactionHost;
        this.owner = transactionBlockLambda;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.parent;
                BaseAppBarDragBehavior baseAppBarDragBehavior = (BaseAppBarDragBehavior) this.owner;
                View view = (View) this.child;
                // When view or scroller is null, nothing runs and the runnable is not posted
                // again.
                if (view != null) {
                    OverScroller scroller = baseAppBarDragBehavior.scroller;
                    if (scroller != null) {
                        // Keep following the fling until the scroller settles.
                        if (scroller.computeScrollOffset()) {
                            // Each frame applies the scroller's current Y as the top offset, then
                            // reposts itself with postOnAnimation. This repeats until
                            // computeScrollOffset returns false.
                            baseAppBarDragBehavior.applyTopOffsetUnbounded(coordinatorLayout, view, baseAppBarDragBehavior.scroller.getCurrY());
                            WeakHashMap weakHashMap = ViewHelpers.ANIMATORS;
                            view.postOnAnimation(this);
                        } else {
                            // Once the fling ends, the behavior must be an
                            // AppBarLayout.BaseBehavior and the view an AppBarLayout, or these
                            // casts throw.
                            AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior) baseAppBarDragBehavior;
                            AppBarLayout appBarLayout = (AppBarLayout) view;
                            baseBehavior.B(coordinatorLayout, appBarLayout);
                            if (appBarLayout.n) {
                                appBarLayout.e(appBarLayout.f(AppBarLayout.BaseBehavior.y(coordinatorLayout)));
                            }
                        }
                    }
                }
                return;
            case 1:
                Object result = null;
                // Any Exception from call is swallowed, so the callback is still posted, with a
                // null result.
                try {
                    result = ((BackgroundTask) this.parent).call();
                } catch (Exception ignored) {
                }
                ResultCallback callback = (ResultCallback) this.child;
                ((Handler) this.owner).post(new KindRunnable(7, callback, result));
                return;
            default:
                ContinuationHandle handle = (ContinuationHandle) this.parent;
                try {
                    // The block runs under the handle's context with the ThemeDefaults.CONTEXT_KEY
                    // element removed. Any Throwable, Errors included, goes to handle.fail rather
                    // than escaping run.
                    ComposeUtilKt.runBlockingEventLoop(handle.context.minusKey(ThemeDefaults.CONTEXT_KEY), new ActionWrapper((TransactionHost) this.child, handle, (TransactionBlockLambda) this.owner, null, 13));
                } catch (Throwable th) {
                    handle.fail(th);
                }
                return;
        }
    }
}
