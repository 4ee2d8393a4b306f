@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * numbersScreen's body: the step chips, then the current step's picker. Choosing a country with
 * states (US, CA, AU) leads to the state step, another country searches it at once; a state (or
 * "All") searches it, and the cities found lead on (SearchResultEffect); a city lists its numbers;
 * a number leads to its plans, a plan buys it, and the activation step closes the flow.
 */
class ScreenBodyContent(
    private val steps: List<*>, private val step: androidx.compose.runtime.MutableState<Any?>, private val onAdvancedSearch: NumberSearchCallback?,
    private val onSearch: ComposeLambda2, private val state: NumbersState, private val onNumberAction: ComposeLambdaSpec?,
    private val viewModel: com.teldaren.app.ui.numbers.NumbersViewModel, private val onClose: ClickAction?,
    private val country: androidx.compose.runtime.MutableState<Any?>, private val region: androidx.compose.runtime.MutableState<Any?>,
    private val city: androidx.compose.runtime.MutableState<Any?>, private val cities: androidx.compose.runtime.MutableState<Any?>,
    private val citiesRequested: androidx.compose.runtime.MutableState<Any?>, private val number: androidx.compose.runtime.MutableState<Any?>,
    private val processing: androidx.compose.runtime.MutableState<Any?>,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        composeWith(composer as androidx.compose.runtime.Composer) { Body(padding as androidx.compose.foundation.layout.PaddingValues) }
        return Unit
    }

    private fun search(countryCode: String?, regionCode: String?, cityName: String?, areaCode: String?, pattern: String?, defaults: Int) =
        SettingsNavigationKt.requestNumbers(onAdvancedSearch, onSearch, countryCode, regionCode, cityName, areaCode, pattern, defaults)

    @androidx.compose.runtime.Composable
    private fun Body(padding: androidx.compose.foundation.layout.PaddingValues) {
        val plan = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf<com.teldaren.app.data.models.PricingOption?>(null) }
        val selected = country.value as Country?
        androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.fillMaxSize().padding(padding)) {
            treeCall {
                SettingsNavigationKt.stepIndicator(
                    androidx.compose.ui.Modifier.padding(horizontal = 24.dp, vertical = 8.dp).ui(), steps,
                    { index: Any? ->
                        step.value = when ((steps[index as Int] as CodeName).first) {
                            "Country" -> NumberStep.Country; "State" -> NumberStep.State; "City" -> NumberStep.City
                            "Numbers" -> NumberStep.Browse; else -> NumberStep.Pricing
                        }
                    },
                    it, 0,
                )
            }
            when (step.value as NumberStep) {
                NumberStep.Country -> treeCall {
                    SettingsNavigationKt.countryPicker({ picked: Any? ->
                        val c = picked as Country
                        country.value = c; region.value = null; city.value = null; cities.value = emptyList<String>()
                        if (c.code in SettingsNavigationKt.flagCountryCodes) step.value = NumberStep.State
                        else { citiesRequested.value = true; search(c.code, null, null, null, null, 0x78) }
                    }, it, 0)
                }
                NumberStep.State -> treeCall {
                    SettingsNavigationKt.statePicker(
                        SettingsNavigationKt.getAllProvincesOrCities(country as MutableState), state.isSearching,
                        { picked: Any? ->
                            region.value = (picked as CodeName).first; city.value = null; citiesRequested.value = true
                            search(selected?.code, picked.first as String, null, null, null, 0x70)
                        },
                        object : ClickAction {
                            override fun invoke(): Any? {
                                region.value = null; city.value = null; citiesRequested.value = true
                                search(selected?.code, null, null, null, null, 0x78)
                                return Unit
                            }
                        },
                        it, 0,
                    )
                }
                NumberStep.City -> treeCall {
                    SettingsNavigationKt.cityPicker(cities.value as List<*>, 0, state.availableNumbers, { picked: Any? ->
                        city.value = picked; step.value = NumberStep.Browse
                        search(selected?.code, region.value as String?, picked as String, null, null, 0x60)
                    }, it, 0)
                }
                NumberStep.Browse -> treeCall {
                    SettingsNavigationKt.browseNumbers(
                        selected, state, region.value as String?, city.value as String?,
                        object : ComposeLambda2 {
                            override fun invoke(areaCode: Any?, contains: Any?): Any? {
                                search(selected?.code, region.value as String?, city.value as String?,
                                    (areaCode as String).trim().ifEmpty { null }, (contains as String).trim().ifEmpty { null }, 0)
                                return Unit
                            }
                        },
                        { picked: Any? -> number.value = picked; step.value = NumberStep.Pricing },
                        it, 0,
                    )
                }
                NumberStep.Pricing -> {
                    val phone = (number.value as com.teldaren.app.data.models.AvailableNumber?)?.phoneNumber ?: ""
                    val loader = androidx.compose.runtime.remember { PricingLoader(viewModel) }
                    treeCall {
                        SettingsNavigationKt.planPicker(phone, processing.value == true, { picked: Any? ->
                            val option = picked as com.teldaren.app.data.models.PricingOption
                            plan.value = option
                            processing.value = true
                            if (onNumberAction != null) onNumberAction.invoke(phone, option)
                            else viewModel.purchaseNumber(phone, null, null, option.duration)
                        }, loader, it, 0)
                    }
                }
                NumberStep.Activation -> {
                    val bought = number.value as com.teldaren.app.data.models.AvailableNumber?
                    val location = listOfNotNull(city.value as String? ?: bought?.region, selected?.name).joinToString(", ")
                    val months = plan.value?.duration ?: 1
                    treeCall {
                        SettingsNavigationKt.activationSuccess(
                            bought?.phoneNumber ?: "", location, plan.value?.label ?: "", "In $months month(s)",
                            object : ClickAction { override fun invoke(): Any? = onClose?.invoke() }, it, 0,
                        )
                    }
                }
            }
        }
    }
}
