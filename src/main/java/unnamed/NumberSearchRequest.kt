/*
 * Turns the screen's search callbacks into NumbersViewModel.searchNumbers calls. The six-argument
 * form carries every filter, and the two-argument form reuses it with only country and region set,
 * so both paths reach the view model the same way.
 */
package unnamed

import com.teldaren.app.ui.numbers.NumbersViewModel

/**
 * Written from numbersScreen's calls (the tree has no caller of that screen): its two searches over
 * the view model, the full one (country, region, city, area code, pattern, limit; onAdvancedSearch)
 * and the one by country and region (onNavigate).
 */
class NumberSearchRequest(private val viewModel: NumbersViewModel) : SendCallback, ComposeLambda2, SuspendFunction2, unnamed.credit.NavigateCallback {
    override fun invoke(country: Any?, region: Any?, city: Any?, areaCode: Any?, pattern: Any?, limit: Any?): Any? {
        // The view model takes the area code second, before region and city, so its order differs
        // from this method's parameters. A null region, city, area code or pattern becomes an
        // empty string, while country and limit must be non-null or their casts throw.
        viewModel.searchNumbers(country as String, areaCode as String? ?: "", region as String? ?: "", city as String? ?: "", pattern as String? ?: "", limit as Int)
        return Unit
    }

    /**
     * Country and region only: ("US", "CA") becomes searchNumbers("US", "", "CA", "", "", 20).
     */
    override fun invoke(country: Any?, region: Any?): Any? = invoke(country, region, null, null, null, 20)
}
