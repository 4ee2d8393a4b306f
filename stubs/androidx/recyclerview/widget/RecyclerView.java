/*
 * Just a FrameLayout, unlike AndroidX's list.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for AndroidX RecyclerView (not served here): only the type, which SortComparator's prefetch-task
 * kind names. No list in the app is a RecyclerView.
 */
public class RecyclerView extends FrameLayout {
    public RecyclerView(Context context) {
        super(context);
    }
}
