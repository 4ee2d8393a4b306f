package unnamed

/** SolidColor (R8 name): a vector path's fill. */
class er4(color: Long) : SolidBrush(color)
