/*
 * Builds one shared spring spec in its static initializer from 400, a packed (1, 1) size and 1.
 */
package unnamed;

import java.util.Map;

public abstract class DefaultTextStyleHolder {
    public static final SpringAnimationSpec NORMAL_WEIGHT;

    static {
        Map thresholds = VisibilityThresholds.MAP;
        // 4294967297L packs the pair (1, 1)
        NORMAL_WEIGHT = Springs.spring(400.0F, new PackedSize(4294967297L), 1);
    }
}
