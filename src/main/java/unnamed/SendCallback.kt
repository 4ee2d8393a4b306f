package unnamed

/** A callback handed on to the screen that calls it; the screens cast it to their function type. */
interface SendCallback
