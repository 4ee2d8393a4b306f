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
}
