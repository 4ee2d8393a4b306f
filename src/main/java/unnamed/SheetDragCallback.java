/*
 * Answers view-drag callbacks for a Material bottom sheet when mode is 0 and for a Material side
 * sheet for any other mode, casting the shared sheet field to the matching behavior on each call.
 * Each callback switches on mode and reads or updates that behavior's fields. Capture checks
 * decide whether a drag may start. The clamp and range methods bound the dragged position.
 * Position and drag-state changes are forwarded to the behavior, and a release picks a target
 * state number that is handed to the behavior to settle the view.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.Set;

public final class SheetDragCallback extends ViewDragCallback {

    // 0 drives a BottomSheetBehavior, any other value a SideSheetBehavior
    public final int mode;
    public final SheetBehavior sheet;

    /**
     * sheetBehavior must be a BottomSheetBehavior when i2 is 0 and a SideSheetBehavior otherwise;
     * a mismatch is not caught here and only surfaces as a ClassCastException in the first
     * callback that casts it.
     */
    public SheetDragCallback(SheetBehavior sheetBehavior, int i2) {
        mode = i2;
        sheet = sheetBehavior;
    }

    @Override
    public final int clampViewPositionHorizontal(View view, int i2) {
        switch (mode) {
            case 0:
                // A bottom sheet never moves sideways: the proposed left i2 is ignored and the
                // view's current left is returned.
                return view.getLeft();
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) sheet;
                // For a side sheet the proposed left goes through RangeUtils.clamp with a.B() and
                // a.A() as the bounds.
                return RangeUtils.clamp(i2, sideSheetBehavior.a.B(), sideSheetBehavior.a.A());
        }
    }

    @Override
    public final int clampViewPositionVertical(View view, int i2) {
        switch (mode) {
            case 0:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) sheet;
                // The upper bound comes from getViewVerticalDragRange, so it follows the same I ?
                // T : G choice made there.
                return RangeUtils.clamp(i2, bottomSheetBehavior.y(), getViewVerticalDragRange());
            default:
                // A side sheet never moves vertically, so the current top is kept whatever i2
                // proposes.
                return view.getTop();
        }
    }

    @Override
    public int getViewHorizontalDragRange(View view) {
        switch (mode) {
            // Only mode 1 reports l + o. Mode 0 and any other value fall back to the superclass
            // range, even though the other callbacks treat every nonzero mode as a side sheet.
            case 1:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) sheet;
                return sideSheetBehavior.l + sideSheetBehavior.o;
            default:
                return super.getViewHorizontalDragRange(view);
        }
    }

    @Override
    public int getViewVerticalDragRange() {
        switch (mode) {
            case 0:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) sheet;
                return bottomSheetBehavior.I ? bottomSheetBehavior.T : bottomSheetBehavior.G;
            default:
                return super.getViewVerticalDragRange();
        }
    }

    @Override
    public final void onViewDragStateChanged(int i2) {
        switch (mode) {
            case 0:
                // Acts only when the new drag state is 1 and the bottom sheet's K flag is set, and
                // then passes 1 to D; every other state is ignored.
                if (i2 == 1) {
                    BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) sheet;
                    if (bottomSheetBehavior.K) {
                        bottomSheetBehavior.D(1);
                        return;
                    }
                    return;
                }
                return;
            default:
                // The side-sheet branch mirrors the bottom-sheet one, using the g flag and s(1).
                if (i2 == 1) {
                    SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) sheet;
                    if (sideSheetBehavior.g) {
                        sideSheetBehavior.s(1);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onViewPositionChanged(View view, int i2, int i3) {
        switch (mode) {
            case 0:
                ((BottomSheetBehavior) sheet).v(i3);
                return;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) sheet;
                Reference reference = sideSheetBehavior.q;
                // The reference in q may be absent or cleared, and then the layout-params update
                // is skipped entirely.
                View view2 = reference != null ? (View) reference.get() : null;
                if (view2 != null) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view2.getLayoutParams();
                    if (marginLayoutParams != null) {
                        // a.V receives the params object with the dragged view's new left and
                        // right; setLayoutParams then reapplies that same object so any change a.V
                        // made takes effect in layout.
                        sideSheetBehavior.a.V(marginLayoutParams, view.getLeft(), view.getRight());
                        view2.setLayoutParams(marginLayoutParams);
                    }
                }
                Set set = sideSheetBehavior.u;
                // With no entries in u, a.n is never called and the method ends here.
                if (set.isEmpty()) {
                    return;
                }
                sideSheetBehavior.a.n(i2);
                Iterator it = set.iterator();
                if (it.hasNext()) {
                    throw ConcatStringFinisher.castFailure(it);
                }
                return;
        }
    }

    // Target states: 3 expanded, 4 collapsed, 5 hidden, 6 half expanded
    @Override
    public final void onViewReleased(View view, float f, float f2) {
        // Defaults to 3 and is overwritten only by the branches that choose another state; for
        // example, a negative f2 with b set keeps 3.
        int i2 = 3;
        switch (mode) {
            case 0:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) sheet;
                if (!(f2 < 0.0f)) {
                    if (bottomSheetBehavior.I && bottomSheetBehavior.E(view, f2)) {
                        // Picks 5 outright when |f2| exceeds |f| and also exceeds d. Otherwise the
                        // top is compared with the midpoint of y() and T: with y() 100 and T 1000
                        // the midpoint is 550, so a top of 600 gives 5 and a top of 400 stays 3 or
                        // becomes 6.
                        if (!(Math.abs(f) < Math.abs(f2)) || !(f2 > bottomSheetBehavior.d)) {
                            int top = view.getTop();
                            int parentHeight = bottomSheetBehavior.T;
                            if (top <= (bottomSheetBehavior.y() + parentHeight) / 2) {
                                // With b clear, 6 is chosen when the top is at least as far from
                                // y() as it is from E; ties therefore go to 6.
                                if (!bottomSheetBehavior.b && Math.abs(view.getTop() - bottomSheetBehavior.y())
                                        >= Math.abs(view.getTop() - bottomSheetBehavior.E)) {
                                    i2 = 6;
                                }
                            } else {
                                i2 = 5;
                            }
                        } else {
                            i2 = 5;
                        }
                    } else if (f2 != 0.0f && !(Math.abs(f) > Math.abs(f2))) {
                        int top2;
                        if (!bottomSheetBehavior.b && Math.abs((top2 = view.getTop()) - bottomSheetBehavior.E) < Math.abs(top2 - bottomSheetBehavior.G)) {
                            i2 = 6;
                        } else {
                            i2 = 4;
                        }
                    } else {
                        // Here the top position alone decides. With b set, the choice is 4 when
                        // the top is no nearer to D than to G, and 3 otherwise.
                        int top3 = view.getTop();
                        if (bottomSheetBehavior.b) {
                            if (Math.abs(top3 - bottomSheetBehavior.D) >= Math.abs(top3 - bottomSheetBehavior.G)) {
                                i2 = 4;
                            }
                        } else {
                            int halfExpandedOffset = bottomSheetBehavior.E;
                            if (top3 < halfExpandedOffset) {
                                // The top itself, not its distance to E, is compared with the
                                // distance to G. For example, with E 400 and G 700, a top of 300
                                // gives 300 >= 400, which is false, so the state stays 3. A top of
                                // 500 is 100 from E and 200 from G, so it gives 6.
                                if (top3 >= Math.abs(top3 - bottomSheetBehavior.G)) {
                                    i2 = 6;
                                }
                            } else if (Math.abs(top3 - halfExpandedOffset) < Math.abs(top3 - bottomSheetBehavior.G)) {
                                i2 = 6;
                            } else {
                                i2 = 4;
                            }
                        }
                    }
                } else if (!bottomSheetBehavior.b) {
                    int top4 = view.getTop();
                    System.currentTimeMillis();
                    if (top4 > bottomSheetBehavior.E) {
                        i2 = 6;
                    }
                }
                // Every bottom-sheet path ends by handing the chosen state to F along with the
                // released view and true.
                bottomSheetBehavior.F(view, i2, true);
                return;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) sheet;
                // If a.I(f) holds, the state stays 3. Otherwise a.T(view, f) decides whether a.L
                // or a.J may force 5.
                if (!sideSheetBehavior.a.I(f)) {
                    if (sideSheetBehavior.a.T(view, f)) {
                        if (sideSheetBehavior.a.L(f, f2) || sideSheetBehavior.a.J(view)) {
                            i2 = 5;
                        }
                    } else if (f == 0.0f || !(Math.abs(f) > Math.abs(f2))) {
                        int left = view.getLeft();
                        if (Math.abs(left - sideSheetBehavior.a.x()) >= Math.abs(left - sideSheetBehavior.a.z())) {
                            i2 = 5;
                        }
                    } else {
                        i2 = 5;
                    }
                }
                sideSheetBehavior.u(view, i2, true);
                return;
        }
    }

    @Override
    public final boolean tryCaptureView(View view, int i2) {
        switch (mode) {
            case 0:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) sheet;
                int i3 = bottomSheetBehavior.L;
                // Capture is refused while L is 1 or a0 is set.
                if (i3 == 1 || bottomSheetBehavior.a0) {
                    return false;
                }
                // When L is 3 and pointer i2 matches Y, a view held in V that can still scroll
                // upward (canScrollVertically(-1)) keeps the gesture, so the sheet is not
                // captured.
                if (i3 == 3 && bottomSheetBehavior.Y == i2) {
                    Reference reference = bottomSheetBehavior.V;
                    View view2 = reference != null ? (View) reference.get() : null;
                    if (view2 != null && view2.canScrollVertically(-1)) {
                        return false;
                    }
                }
                System.currentTimeMillis();
                Reference reference2 = bottomSheetBehavior.U;
                // Capture succeeds only for the exact view instance held in U; a null or cleared
                // reference refuses.
                return reference2 != null && reference2.get() == view;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) sheet;
                // A side sheet is captured only when h is not 1 and p holds this exact view.
                if (sideSheetBehavior.h != 1) {
                    Reference reference3 = sideSheetBehavior.p;
                    if (reference3 != null && reference3.get() == view) {
                        return true;
                    }
                }
                return false;
        }
    }
}
