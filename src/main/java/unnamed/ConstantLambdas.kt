package unnamed

/** Written: constant lambdas the tree's screens take by name; [itemContentType] gives every list item one content type (null). */
class ConstantLambdas private constructor(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = null

    companion object {
        @JvmField val itemContentType = ConstantLambdas(0)
    }
}
