package unnamed

/** SolidColor(color) as CallUiLambda's icon paths fill. */
class SolidFill(@JvmField val color: Long)
