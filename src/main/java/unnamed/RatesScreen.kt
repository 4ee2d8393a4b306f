/*
 * Composes the Rates screen: a header with an optional Back button, a phone-number field whose
 * Check rate button asks the payment repository for that number's rate, and a searchable list of
 * per-country rates. Rates passes the composer to composeWith, which runs RatesBody. The body
 * keeps the filter, the typed number and the last rate answer in remembered state, so they survive
 * recomposition but start over when the screen leaves composition.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.teldaren.app.ui.settings.SettingsViewModel
import kotlinx.coroutines.launch

/**
 * Written (route Rates; no rates body is in the tree): the rates by country that SettingsBlockedNumbersCoroutine
 * loads into SettingsViewModel's state, filtered by the tree's "Search country or code", and one number's rate
 * (PaymentRepository.loadRateForNumber).
 */
object RatesScreen {
    @JvmStatic fun Rates(onBack: Function0<*>?, viewModel: SettingsViewModel, composer: Composer, changed: Int) =
        composeWith(composer) { RatesBody(onBack, viewModel) }
}

/**
 * Formats cents with one decimal in the default locale, e.g. 2.0 becomes 2.0¢ where the locale
 * uses a point.
 */
private fun cents(value: Double) = "%.1f¢".format(value)

@Composable
private fun RatesBody(onBack: Function0<*>?, viewModel: SettingsViewModel) {
    val state by viewModel.uiState.collectAsState()
    val scope = rememberCoroutineScope()
    var filter by remember { mutableStateOf("") }
    var number by remember { mutableStateOf("") }
    var numberRate by remember { mutableStateOf<String?>(null) }
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(8.dp)) {
            if (onBack != null) TextButton({ onBack.invoke() }) { Text("Back") }
            Text("Rates", Modifier.padding(8.dp), fontSize = 20.sp)
        }
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
            OutlinedTextField(number, { number = it }, Modifier.weight(1f), placeholder = { Text("Phone number") }, singleLine = true)
            TextButton({
                scope.launch {
                    // Runs in the composition's scope, so leaving the screen cancels it, and each
                    // press starts another request whose finish overwrites numberRate. A success
                    // reads like "<country>: call 2.0¢/min, SMS 0.5¢", while a failure shows the
                    // exception's message; a null message hides the line.
                    numberRate = viewModel.paymentRepository.loadRateForNumber(number.trim()).fold(
                        { "${it.country}: call ${cents(it.callOutboundCents)}/min, SMS ${cents(it.smsOutboundCents)}" }, { it.message })
                }
            }) { Text("Check rate") }
        }
        numberRate?.let { Text(it, Modifier.padding(16.dp)) }
        OutlinedTextField(filter, { filter = it }, Modifier.fillMaxWidth().padding(8.dp), placeholder = { Text("Search country or code") }, singleLine = true)
        // A blank filter keeps every rate; otherwise the trimmed text must occur in the name or
        // equal the country code, both ignoring case, e.g. " se " keeps code SE and any name
        // containing "se".
        val shown = state.paymentRates.filter { filter.isBlank() || it.name.contains(filter.trim(), true) || it.country.equals(filter.trim(), true) }
        LazyColumn(Modifier.fillMaxSize()) {
            // Keys are country codes, so each code may appear only once in the list.
            items(shown, key = { it.country }) { rate ->
                Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                    Text("${rate.flag.orEmpty()} ${rate.name}")
                    // Prices print as dollars with three decimals, and a missing price prints as
                    // $0.000.
                    Text("Call ${"$%.3f".format(rate.callPerMinute ?: 0.0)}/min · SMS ${"$%.3f".format(rate.smsPerMessage ?: 0.0)}", fontSize = 12.sp)
                }
            }
        }
    }
}
