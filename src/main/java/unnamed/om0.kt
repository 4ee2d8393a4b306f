package unnamed

/** A layout node property setter (R8 name), as jn0 gives them; ve5.c and rw0.t apply it. */
class om0(@JvmField val setter: NodeSetter)
