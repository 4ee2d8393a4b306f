/*
 * Immutable value holding a key, an entry list, options and a label as passed in; the static block
 * sets DEFAULT_INDEX to zero.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemSpec {
    public static final int DEFAULT_INDEX;
    public final SpecKey key;
    public final List entries;
    public final SpecOptions options;
    public final String label;

    static {
        DEFAULT_INDEX = 0;
        Collections.unmodifiableList(new ArrayList<>());
    }

    public ItemSpec(SpecKey key, List entries, SpecOptions options, String label) {
        this.key = key;
        this.entries = entries;
        this.options = options;
        this.label = label;
    }
}
