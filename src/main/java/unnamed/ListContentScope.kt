package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import unnamed.calldetail.ContentLambda

/** A LazyColumn's content scope (LazyListScope) as the tree's list builders receive it (CallLogContentLambda). */
interface ListContentScope {
    val lazyScope: LazyListScope

    companion object {
        /** LazyListScope.item with no key or content type (the `item$default` the tree calls), running [content]. */
        @JvmStatic fun item(listScope: ListContentScope, content: ContentLambda) =
            listScope.lazyScope.item { ListContentBuilder.run(content.block, this, null) }
    }
}

/** The served LazyListScope seen as the tree's scope: a LazyColumn's content hands its scope to the tree's builder. */
class ListContentBuilder(override val lazyScope: LazyListScope) : ListContentScope {
    /** LazyListScope.items(count, key, contentType) { index -> [itemContent] }. */
    @Suppress("UNCHECKED_CAST")
    fun items(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>, itemContent: ContentLambda) =
        lazyScope.items(count, key as ((Int) -> Any)?, contentType as (Int) -> Any?) { index -> run(itemContent.block, this, index) }

    companion object {
        /** Runs an item body with the screens' composer: (scope, composer, changed), or with the index before the composer. */
        @Suppress("UNCHECKED_CAST")
        @Composable internal fun run(block: Any, scope: LazyItemScope, index: Int?) {
            val c = ComposerImpl.of(currentComposer)
            if (index == null) (block as Function3<Any?, Any?, Any?, Any?>).invoke(scope, c, 0)
            else (block as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(scope, index, c, 0)
            c.flush()
        }
    }
}
