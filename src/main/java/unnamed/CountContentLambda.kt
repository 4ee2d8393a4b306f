/*
 * Composes a Material3 Badge whose text is the count in decimal. Zero and negative counts are
 * shown as they are. The composer argument must be a Compose Composer, and Unit is returned to fit
 * the Any-typed lambda interface.
 */
package unnamed

import androidx.compose.material3.Badge
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/**
 * Written (the tree holds the name only at its call, ComposeLambdaWrapper2 case 0, kind 1): the badge over a
 * bottom-bar tab's icon, showing [count] (the Messages tab's unread total).
 */
class CountContentLambda(private val count: Int, private val kind: Int) : ComposeLambda2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeWith(composer as Composer) { Badge { Text(count.toString()) } }
        return Unit
    }
}
