package unnamed

/** A lazy list item's scope under the screens' name. */
interface ListItemScope : androidx.compose.foundation.lazy.LazyItemScope
