package unnamed

import androidx.compose.foundation.lazy.LazyListScope

/** LazyListScope under the screens' name. */
interface ListScope : LazyListScope {
    companion object {
        /** Runs a screen's item body (scope, wrapped composer, changed) in the current composition. */
        @androidx.compose.runtime.Composable
        private fun runWrapped(body: Any, scope: Any?) {
            val c = ComposerImpl.of(androidx.compose.runtime.currentComposer)
            // A header row's body takes only the composer (the call history's ContentLambda kind 3).
            if (body is Function3<*, *, *, *>) (body as Function3<Any?, Any?, Any?, Any?>).invoke(scope, c, 0) else (body as Function1<Any?, Any?>).invoke(c)
            c.flush()
        }
        /** item(key) { body(itemScope) } */
        @JvmStatic fun addKeyedItem(scope: ListScope, key: Any?, content: ComposableBlock, mask: Int) =
            scope.item(key) { runWrapped(content.body, this) }
        /** item { body(itemScope) } */
        @JvmStatic fun addItem(scope: ListScope, content: Any) =
            scope.item { runWrapped(content, this) }
    }
}
