/*
 * Holds one raw HashMap, created empty at construction and never replaced.
 */
package unnamed;

import java.util.HashMap;

public final class HashMapHolder {
    public final HashMap map;

    public HashMapHolder() {
        this.map = new HashMap();
    }
}
