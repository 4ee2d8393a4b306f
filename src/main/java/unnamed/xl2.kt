package unnamed

/** The layout node constructor (R8 name) handed to the composer's k (createNode): the tree's NodeFactory. */
class xl2(@JvmField val factory: NodeFactory)
