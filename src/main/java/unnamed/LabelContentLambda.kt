package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer

/**
 * Written (the tree holds the name only at its call, ComposeLambdaWrapper2 case 0, kind 0): a bottom-bar
 * tab's icon inside its badge, described by the tab's label.
 */
class LabelContentLambda(private val kind: Int, private val tab: BottomTab, private val description: String) : ComposeLambda2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeWith(composer as Composer) { Icon(tab.icon.image, description) }
        return Unit
    }
}
