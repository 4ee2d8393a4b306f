package unnamed.calldetail

/**
 * Written (`unnamed.ContentLambda` is another class, in the left-out ContentLambda.java): a list item's composable body
 * under its group key, as the call-log detail list (CallLogContentLambda) builds its items with `new ContentLambda(key,
 * block, true)` (Compose's ComposableLambdaImpl). [block] is the item's content: (scope, composer, changed), or for a
 * counted item (scope, index, composer, changed); `ListContentScope.item` and `ListContentBuilder.items` run it.
 */
class ContentLambda(@JvmField val key: Int, @JvmField val block: Any, @JvmField val tracked: Boolean)
