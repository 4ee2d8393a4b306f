package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.ProductDetails;

import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * One comparator whose kind selects the ordering. Constants exist only for kinds 0-4.
 */
public final class SortComparator implements Comparator {
    public static final SortComparator FOCUS_ORDER = new SortComparator(0);
    public static final SortComparator BOUNDS_TOP_LEFT = new SortComparator(1);
    public static final SortComparator DEPTH_DESCENDING = new SortComparator(2);
    public static final SortComparator BOUNDS_TOP_RIGHT = new SortComparator(3);
    public static final SortComparator VERTICAL_POSITION = new SortComparator(4);
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int kind = this.kind;
        // result starts at 1 and serves as the "greater" answer in several branches.
        int result = 1;
        switch (kind) {
            case 0:
                {
                    FocusTarget focusTarget = (FocusTarget) obj;
                    FocusTarget focusTarget2 = (FocusTarget) obj2;
                    // Kind 0: focus modifiers come before other targets. Two non-modifiers, or two
                    // modifiers on the same node, compare equal.
                    if (FocusUtils.isFocusModifier(focusTarget) && FocusUtils.isFocusModifier(focusTarget2)) {
                        TreeNode node = FocusLookup.nodeOf(focusTarget);
                        TreeNode node2 = FocusLookup.nodeOf(focusTarget2);
                        if (node != node2) {
                            // Ancestor paths, root first
                            Object[] path = new TreeNode[16];
                            int pathSize = 0;
                            // Each ancestor is inserted at index 0, so path[0] is the root and the
                            // last element is the node itself. The array starting at 16 doubles
                            // when full.
                            for (; node != null; node = node.parent()) {
                                int newSize = pathSize + 1;
                                if (path.length < newSize) {
                                    int length = path.length;
                                    Object[] grown = new Object[Math.max(newSize, length * 2)];
                                    System.arraycopy(path, 0, grown, 0, length);
                                    path = grown;
                                }
                                if (pathSize != 0) {
                                    System.arraycopy(path, 0, path, 0 + 1, pathSize + 0);
                                }
                                path[0] = node;
                                pathSize++;
                            }
                            Object[] path2 = new TreeNode[16];
                            int pathSize2 = 0;
                            for (; node2 != null; node2 = node2.parent()) {
                                int newSize = pathSize2 + 1;
                                if (path2.length < newSize) {
                                    int length = path2.length;
                                    Object[] grown = new Object[Math.max(newSize, length * 2)];
                                    System.arraycopy(path2, 0, grown, 0, length);
                                    path2 = grown;
                                }
                                if (pathSize2 != 0) {
                                    System.arraycopy(path2, 0, path2, 0 + 1, pathSize2 + 0);
                                }
                                path2[0] = node2;
                                pathSize2++;
                            }
                            // Walks both paths from the root. The first pair that differs is
                            // ordered by childIndex.
                            int min = Math.min(pathSize - 1, pathSize2 - 1);
                            if (min >= 0) {
                                int index = 0;
                                while (true) {
                                    if (!ValueChecks.areEqual(path[index], path2[index])) {
                                        return ValueChecks.compareInts(((TreeNode) path[index]).childIndex(), ((TreeNode) path2[index]).childIndex());
                                    }
                                    if (index == min) {
                                        break;
                                    }
                                    index++;
                                }
                            }
                            // Reached when one path is a prefix of the other, meaning one node is
                            // an ancestor of the other, or when either path is empty.
                            InternalErrors.fail("Could not find a common ancestor between the two FocusModifiers.");
                        }
                    } else {
                        if (FocusUtils.isFocusModifier(focusTarget)) {
                            return -1;
                        }
                        if (FocusUtils.isFocusModifier(focusTarget2)) {
                            return result;
                        }
                    }
                    return 0;
                }
            case 1:
                {
                    FocusNode focusNode = (FocusNode) obj;
                    FocusNode focusNode2 = (FocusNode) obj2;
                    Rect2 bounds = focusNode.getBounds();
                    Rect2 bounds2 = focusNode2.getBounds();
                    // Kind 1 compares left, then top, then bottom, then right, all ascending.
                    int compare = Float.compare(bounds.left, bounds2.left);
                    if (compare == 0) {
                        compare = Float.compare(bounds.top, bounds2.top);
                        if (compare == 0) {
                            compare = Float.compare(bounds.bottom, bounds2.bottom);
                            if (compare == 0) {
                                compare = Float.compare(bounds.right, bounds2.right);
                            }
                        }
                    }
                    return compare;
                }
            case 2:
                {
                    TreeNode node = (TreeNode) obj;
                    TreeNode node2 = (TreeNode) obj2;
                    // Kind 2 puts deeper nodes first. Ties are ordered by hashCode, and equal
                    // hashes compare 0.
                    int compare = ValueChecks.compareInts(node2.depth, node.depth);
                    return compare == 0 ? ValueChecks.compareInts(node.hashCode(), node2.hashCode()) : compare;
                }
            case 3:
                {
                    FocusNode focusNode = (FocusNode) obj;
                    FocusNode focusNode2 = (FocusNode) obj2;
                    Rect2 bounds = focusNode.getBounds();
                    Rect2 bounds2 = focusNode2.getBounds();
                    // Kind 3 mirrors kind 1: right descending, then top and bottom ascending, then
                    // left descending.
                    int compare = Float.compare(bounds2.right, bounds.right);
                    if (compare == 0) {
                        compare = Float.compare(bounds.top, bounds2.top);
                        if (compare == 0) {
                            compare = Float.compare(bounds.bottom, bounds2.bottom);
                            if (compare == 0) {
                                compare = Float.compare(bounds2.left, bounds.left);
                            }
                        }
                    }
                    return compare;
                }
            case 4:
                {
                    BoundsEntry entry = (BoundsEntry) obj;
                    BoundsEntry entry2 = (BoundsEntry) obj2;
                    // Kind 4 orders by top, then by bottom.
                    int compare = Float.compare(((Rect2) entry.value).top, ((Rect2) entry2.value).top);
                    return compare == 0 ? Float.compare(((Rect2) entry.value).bottom, ((Rect2) entry2.value).bottom) : compare;
                }
            case 5:
                return CompareUtils.compareValues(((KeyedItem) obj).key, ((KeyedItem) obj2).key);
            case 6:
                return CompareUtils.compareValues(((KeyedItem) obj).key, ((KeyedItem) obj2).key);
            case 7:
                {
                    // Compares from the fifth character on
                    String str = (String) obj;
                    String str2 = (String) obj2;
                    int min = Math.min(str.length(), str2.length());
                    int index = 4;
                    while (index < min) {
                        char charAt = str.charAt(index);
                        char charAt2 = str2.charAt(index);
                        if (charAt == charAt2) {
                            index++;
                            continue;
                        }
                        if (ValueChecks.compareInts(charAt, charAt2) >= 0) {
                            return result;
                        }
                        return -1;
                    }
                    // The first four characters are ignored, so "aaaaB" and "zzzzB" compare 0.
                    // When the compared characters match, the shorter string comes first. For
                    // example, "abcdX" sorts before "abcdX1" with -1.
                    int length = str.length();
                    int length2 = str2.length();
                    if (length == length2) {
                        return 0;
                    }
                    if (length >= length2) {
                        return result;
                    }
                    return -1;
                }
            case 8:
                {
                    String name = ((ContactUiModel) obj).name;
                    Locale locale = Locale.ROOT;
                    // Lowercasing with Locale.ROOT keeps the order the same whatever the device
                    // locale.
                    String lower = name.toLowerCase(locale);
                    String lower2 = ((ContactUiModel) obj2).name.toLowerCase(locale);
                    return CompareUtils.compareValues(lower, lower2);
                }
            case 9:
                {
                    View view = (View) obj;
                    View view2 = (View) obj2;
                    WeakHashMap viewMap = ViewCompatState.viewPropertyMap;
                    // Kind 9 puts the view with the higher Z first. Equal Z compares 0.
                    float z = ViewDepth.getZ(view);
                    float z2 = ViewDepth.getZ(view2);
                    if (z > z2) {
                        result = -1;
                    } else if (!(z < z2)) {
                        result = 0;
                    }
                    return result;
                }
            case 10:
                {
                    TreeNode node = (TreeNode) obj;
                    TreeNode node2 = (TreeNode) obj2;
                    // Kind 10 puts shallower nodes first, the reverse of kind 2, with the same
                    // hashCode tie-break.
                    int compare = ValueChecks.compareInts(node.depth, node2.depth);
                    return compare == 0 ? ValueChecks.compareInts(node.hashCode(), node2.hashCode()) : compare;
                }
            case 11:
                {
                    PrefetchTask task = (PrefetchTask) obj;
                    PrefetchTask task2 = (PrefetchTask) obj2;
                    RecyclerView recyclerView = task.recyclerView;
                    // Kind 11: tasks with a RecyclerView come before those without. Next,
                    // immediate tasks come first. Next, higher viewVelocity, and then smaller
                    // distanceToItem.
                    if ((recyclerView == null ? 1 : 0) != (task2.recyclerView == null ? 1 : 0)) {
                        if (recyclerView == null) {
                            return result;
                        }
                    } else {
                        boolean immediate = task.immediate;
                        if (immediate == task2.immediate) {
                            result = task2.viewVelocity - task.viewVelocity;
                            if (result != 0) {
                                return result;
                            }
                            result = task.distanceToItem - task2.distanceToItem;
                            if (result != 0) {
                                return result;
                            }
                            return 0;
                        }
                        if (!immediate) {
                            return result;
                        }
                    }
                    return -1;
                }
            case 12:
                // Kind 12 sorts rank in descending order.
                return CompareUtils.compareValues(((RankedItem) obj2).rank, ((RankedItem) obj).rank);
            case 13:
                return ((Comparable) obj).compareTo((Comparable) obj2);
            case 14:
                return ((Comparable) obj).compareTo((Comparable) obj2);
            case 15:
                {
                    ProductDetails details = (ProductDetails) obj;
                    List order = ProductCatalog.productOrder;
                    // Kind 15 follows the position in ProductCatalog.productOrder. An id not in
                    // the list gets index -1 and sorts before all listed ones.
                    return CompareUtils.compareValues(order.indexOf(details.getProductId()), order.indexOf(((ProductDetails) obj2).getProductId()));
                }
            case 16:
                {
                    OrderedItem item = (OrderedItem) obj;
                    OrderedItem item2 = (OrderedItem) obj2;
                    // Kind 16 sorts by ascending order value.
                    return item.order - item2.order;
                }
            case 17:
                return CompareUtils.compareValues((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            case 18:
                return CompareUtils.compareValues((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            case 19:
                return CompareUtils.compareValues(((SortableItem) obj).sortKey, ((SortableItem) obj2).sortKey);
            case 20:
                return CompareUtils.compareValues(((SortableRange) obj).sortKey, ((SortableRange) obj2).sortKey);
            case 21:
                {
                    View view = (View) obj;
                    View view2 = (View) obj2;
                    // Kind 21 sorts by ascending top edge.
                    return view.getTop() - view2.getTop();
                }
            default:
                // Any kind not listed above compares SortableEntry keys.
                return CompareUtils.compareValues(((SortableEntry) obj).sortKey, ((SortableEntry) obj2).sortKey);
        }
    }
}
