/*
 * Contract for one-axis placement: arrange writes child offsets into outPositions; spacing
 * defaults to zero.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface Arrangement {
    void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);

    default public float getSpacing() {
        return 0.0f;
    }
}
