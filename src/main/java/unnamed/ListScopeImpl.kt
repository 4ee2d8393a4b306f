package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer

/** The LazyColumn's scope the list builders cast to (LazyListIntervalContent's items by count). */
class ListScopeImpl(private val scope: LazyListScope) : ListScope, LazyListScope by scope {
    fun items(count: Int, key: Function1<Any?, Any?>?, contentType: Function1<Any?, Any?>, content: TrackedComposableLambda) {
        scope.items(count, key?.let { k -> { index: Int -> k.invoke(index)!! } }, { index -> contentType.invoke(index) }) { index ->
            (content.body as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(this, index, currentComposer, 0)
        }
    }

    /** items(count, key, contentType) { index -> body(scope, index) } as the call history's list builds it. */
    fun addItems(count: Int, key: Function1<Any?, Any?>?, contentType: Function1<Any?, Any?>, content: ComposableBlock) =
        items(count, key, contentType, TrackedComposableLambda(content.key, { scope: Any?, index: Any?, composer: Any?, changed: Any? ->
            val c = ComposerImpl.of(composer as androidx.compose.runtime.Composer)
            (content.body as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(scope, index, c, changed)
            c.flush()
        }, content.tracked))
}
