package unnamed

/** A vector path being built, under the number row's name: the tree's VectorPath (the served PathBuilder's calls). */
class PathInfo(unused: Int, unusedFlag: Boolean) : VectorPath(unused, unusedFlag)
