package unnamed

/** An avatar's background and initials colours (boxed unnamed.msgs.ColorPalette values). */
class ColorPair(@JvmField val background: Any, @JvmField val foreground: Any)
