/*
 * Parameter collection backed by a map, with a shared EMPTY instance over the empty map. Equality
 * and hashing delegate to the map, and iteration turns each key that has a null value into a Pair
 * of that key and null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class RequestParameters implements Iterable, ParameterCollection {

    public static final RequestParameters EMPTY = new RequestParameters(EmptyMap.INSTANCE);
    public final Map map;

    public RequestParameters(Map map) {
        this.map = map;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RequestParameters) {
            // Two instances are equal when their maps are equal.
            return UntypedValueDecoder.objectsEqual(this.map, ((RequestParameters) obj).map);
        }
        return false;
    }

    public final int hashCode() {
        return this.map.hashCode();
    }

    public final Iterator iterator() {
        Map map = this.map;
        // The list is built fresh on each call, so later changes to the map do not show up in an
        // iterator already returned.
        ArrayList arrayList = new ArrayList(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String str = (String) entry.getKey();
            if (entry.getValue() == null) {
                arrayList.add(new Pair(str, null));
                continue;
            }
            // Entries that carry a value are not handled here.
            Errors.fail();
            // If Errors.fail returns, the method returns null instead of an iterator.
            return null;
        }
        return arrayList.iterator();
    }

    public final String toString() {
        return "Parameters(entries=" + this.map + ')';
    }
}
