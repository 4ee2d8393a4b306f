package unnamed

/** A column's scope under the pricing panels' name (PricingLambda 0 and 1 take it as their receiver). */
interface EmbeddedLayoutState : androidx.compose.foundation.layout.ColumnScope
