package unnamed

import androidx.compose.foundation.lazy.LazyListScope

/** LazyListScope under the screens' name. */
interface ListScope : LazyListScope
