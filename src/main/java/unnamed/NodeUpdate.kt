@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

/** A layout node's property setter under the number row's name (NodeSetter implements it). */
interface NodeUpdate
