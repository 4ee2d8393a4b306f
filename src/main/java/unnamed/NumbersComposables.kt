/*
 * Forwards a numbers screen's content to NumbersListScreen.NumbersList. It wraps the buy action in
 * the ClickHandler that list expects, while the state, open callback, composer and flags pass
 * through unchanged.
 */
package unnamed

import androidx.compose.runtime.Composer

/**
 * Written: the numbers list SwitchLambda's case 4 restarts (no caller in the tree makes that case), handed
 * on to the Numbers destination's list ([NumbersListScreen]): open a number, buy one.
 */
object NumbersComposables {
    @JvmStatic fun Content(state: NumbersState, onBack: ClickAction, onBuy: ClickAction, onOpen: Function1<*, *>, composer: Composer, changed: Int) =
        NumbersListScreen.NumbersList(state, onOpen, object : ClickHandler { override fun invoke(): Any? = onBuy.invoke() }, composer, changed)
}
