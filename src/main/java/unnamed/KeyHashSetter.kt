package unnamed

/** A layout node's key-hash setter under the number labels' name (NodeSetter implements it). */
interface KeyHashSetter : NodeUpdate
