package unnamed

/** A lazy list item's scope under its R8 name, as the credit list's item content casts it. */
interface bo2 : ListItemScope
