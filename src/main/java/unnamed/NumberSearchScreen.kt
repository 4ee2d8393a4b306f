package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.teldaren.app.ui.numbers.NumbersViewModel

/**
 * The number search (route NumberSearch). INTERIM: the tree's screen is SettingsNavigationKt's
 * numbersScreen (country, state, city and plan steps, card payment), in a file not built yet; until
 * it joins, this searches the countries numbersScreen offers (US, CA, AU) by area code and buys a
 * number for one month from the balance through [viewModel].
 */
object NumberSearchScreen {
    @JvmStatic fun NumberSearch(state: NumbersState, viewModel: NumbersViewModel, onBack: ClickHandler, composer: Composer, changed: Int) =
        composeWith(composer) { NumberSearchBody(state, viewModel, onBack) }
}

@Composable
private fun NumberSearchBody(state: NumbersState, viewModel: NumbersViewModel, onBack: ClickHandler) {
    var country by remember { mutableStateOf("US") }
    var areaCode by remember { mutableStateOf("") }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        TextButton(onClick = { onBack.invoke() }) { Text("Back") }
        Row {
            for (code in listOf("US", "CA", "AU")) {
                FilterChip(country == code, { country = code }, { Text(code) }, Modifier.padding(end = 8.dp))
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(areaCode, { areaCode = it }, Modifier.weight(1f), label = { Text("Area code") }, singleLine = true)
            TextButton(onClick = { viewModel.searchNumbers(country, areaCode, "", "", "", 20) }) { Text("Search") }
        }
        state.error?.let { Text(it) }
        state.successMessage?.let { Text(it) }
        if (state.isSearching || state.isProvisioning) CircularProgressIndicator()
        LazyColumn {
            items(state.availableNumbers, key = { it.phoneNumber }) { number ->
                Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text(number.phoneNumber)
                        Text(listOfNotNull(number.region, number.monthlyCost?.let { "$it / month" }).joinToString(" · "))
                    }
                    TextButton(onClick = { viewModel.purchaseNumber(number.phoneNumber, null, null, 1) }) { Text("Buy") }
                }
            }
        }
    }
}
