package unnamed

/** A list's item content type by index: the items carry none (null), as `items(list)` without a contentType. */
class ListItemLambda(private val items: List<*>, private val variant: Int) : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? = null
}
