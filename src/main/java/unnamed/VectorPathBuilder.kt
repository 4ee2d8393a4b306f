package unnamed

/** The vector path builder ([VectorPath]) under the number labels' name, which their Java code constructs. */
class VectorPathBuilder(unused: Int, unusedFlag: Boolean) : VectorPath(unused, unusedFlag)
