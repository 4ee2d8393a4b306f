package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** The Kotlin collection helpers the Java files call under this name (kotlin.collections.CollectionsKt). */
public final class CollectionUtilsKt {
    private CollectionUtilsKt() {
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static List toMutableList(Collection collection) {
        return CollectionsKt.toMutableList(collection);
    }

    public static java.util.ArrayList toArrayList(Collection collection) {
        return new java.util.ArrayList(collection);
    }

    /** joinToString(separator, prefix, postfix, ...) with the defaults the mask (62: all but the separator) leaves. */
    public static String joinToString(Iterable items, String separator, String prefix, String postfix, Object transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", null);
    }
}
