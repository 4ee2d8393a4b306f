package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.teldaren.app.data.models.PhoneNumber

/**
 * The numbers tab (route Numbers): "My Numbers" with a "Buy number" action, one row per owned
 * number. The tree holds this screen's pieces (the title and icons in NumberSettingsContent, the row
 * in PhoneNumberRow, neither built yet) but not the screen; this is it in its plainest working form,
 * the row showing what PhoneNumberRow shows: the number, its label and the CALL FWD / SMS->EMAIL /
 * VOICEMAIL badges.
 */
object NumbersListScreen {
    /** [onOpen] gets the tapped PhoneNumber; [onBuy] opens the number search. */
    @JvmStatic fun NumbersList(state: NumbersState, onOpen: Function1<*, *>, onBuy: ClickHandler, composer: Composer, changed: Int) =
        composeWith(composer) { NumbersListBody(state, onOpen, onBuy) }
}

@Composable
private fun NumbersListBody(state: NumbersState, onOpen: Function1<*, *>, onBuy: ClickHandler) {
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {
            Text("My Numbers", fontSize = 22.sp)
            TextButton(onClick = { onBuy.invoke() }) { Text("Buy number") }
        }
        state.error?.let { Text(it, Modifier.padding(horizontal = 16.dp)) }
        when {
            state.isLoading && state.numbers.isEmpty() ->
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            state.numbers.isEmpty() ->
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text("No numbers yet") }
            else -> LazyColumn(contentPadding = PaddingValues(bottom = 16.dp)) {
                items(state.numbers, key = { it.id }) { number ->
                    @Suppress("UNCHECKED_CAST")
                    NumberRow(number) { (onOpen as Function1<Any?, Any?>).invoke(number) }
                    HorizontalDivider()
                }
            }
        }
    }
}

@Composable
private fun NumberRow(number: PhoneNumber, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(20.dp)) {
        Text(number.phoneNumber, fontSize = 20.sp)
        number.friendlyName?.let { Text(it) }
        val badges = buildList {
            if (number.forwardCallsEnabled == true) add("CALL FWD")
            if (number.forwardSmsEnabled == true) add("SMS->EMAIL")
            if (number.voicemailEnabled == true) add("VOICEMAIL")
        }
        if (badges.isNotEmpty()) Text(badges.joinToString("  "), fontSize = 11.sp)
    }
}
