package unnamed

/** CollectionsKt.firstOrNull under the contact card's name. */
object ListSupport {
    @JvmStatic fun firstOrNull(list: List<*>): Any? = list.firstOrNull()
}
