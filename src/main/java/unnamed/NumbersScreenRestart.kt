/*
 * Stores every argument of a numbersScreen call so Compose can run it again by itself with the
 * same state, callbacks and view model.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

class NumbersScreenRestart(
    private val state: NumbersState, private val onNavigate: ComposeLambda2, private val onAdvancedSearch: SendCallback?,
    private val onNumberAction: ComposeLambdaSpec?, private val onBack: ClickAction?, private val onClose: ClickAction?,
    private val viewModel: com.teldaren.app.ui.numbers.NumbersViewModel, private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // Ignores the flags received at invoke and passes the stored changed with its lowest bit
        // set, which Compose reads as a forced recomposition.
        SettingsNavigationKt.numbersScreen(state, onNavigate, onAdvancedSearch, onNumberAction, onBack, onClose, viewModel, composer as ComposeScope, changed or 1)
        return Unit
    }
}
