package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

/** columnMeasurePolicy(arrangement, alignment) under VoicemailListContent's name. */
object ColumnLayout {
    @JvmStatic fun measurePolicy(arrangement: VerticalArrangement, alignment: Alignment.Horizontal, composer: Composer, changed: Int): ColumnPolicy =
        IconComposables.columnMeasurePolicy(arrangement, alignment, composer, changed)
}
