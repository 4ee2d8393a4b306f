/*
 * Static wrappers through which Java calls Kotlin collection functions with plain raw types.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** The Kotlin collection helpers the Java files call under this name (kotlin.collections.CollectionsKt). */
public final class CollectionUtilsKt {
    private CollectionUtilsKt() {
    }

    public static List take(Iterable items, int n) {
        // Returns the first n items, or all of them when there are fewer; a negative n throws.
        return CollectionsKt.take(items, n);
    }

    public static Object first(List list) {
        // Throws NoSuchElementException on an empty list, whereas firstOrNull returns null.
        return CollectionsKt.first(list);
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static List toMutableList(Collection collection) {
        return CollectionsKt.toMutableList(collection);
    }

    public static java.util.ArrayList toArrayList(Collection collection) {
        // This is always a new ArrayList, so later changes to it never touch the source
        // collection.
        return new java.util.ArrayList(collection);
    }

    /** joinToString(separator, prefix, postfix, transform), the defaults for nulls ("" around, no limit). */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int defaultsMask) {
        // A null prefix or postfix becomes empty, and a limit of -1 joins every item with no
        // truncation.
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }
}
