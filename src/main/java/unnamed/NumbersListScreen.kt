/*
 * Draws the list of owned numbers: a header row with a title slot and a buy button, an optional
 * error line, then a spinner, an empty message or a lazy list of rows. NumbersList enters
 * composition via composeWith, and the private body reads NumbersState on every recomposition to
 * pick one of three branches. One PhoneNumberRow is built per composition and invoked per index,
 * so every row shares the same colours and open callback.
 */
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
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The numbers tab (route Numbers): the tree's title "My Numbers" and "Buy number" icon
 * (NumberSettingsContent 5, 6), then the tree's PhoneNumberRow for each owned number. The tree holds
 * these pieces but not the screen that places them; this is it in its plainest working form.
 */
object NumbersListScreen {
    /** [onOpen] gets the tapped PhoneNumber; [onBuy] opens the number search. */
    @JvmStatic fun NumbersList(state: NumbersState, onOpen: Function1<*, *>, onBuy: ClickHandler, composer: Composer, changed: Int) =
        composeWith(composer) { NumbersListBody(state, onOpen, onBuy) }
}

/**
 * Nothing is remembered here; error, isLoading and numbers are re-read from the NumbersState
 * passed in on each recomposition.
 */
@Composable
private fun NumbersListBody(state: NumbersState, onOpen: Function1<*, *>, onBuy: ClickHandler) {
    Column(Modifier.fillMaxSize()) {
        // The tree's title row ("My Numbers") and "Buy number" icon (NumberSettingsContent 5 and 6).
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // The title slot takes the remaining width through weight, which pushes the buy button
            // to the trailing edge.
            Box(Modifier.weight(1f)) { Slots.run(NumberSettingsContent(5), currentComposer) }
            // The button only forwards the click; what buying opens is up to the caller's
            // ClickHandler.
            IconButton(onClick = { onBuy.invoke() }, Modifier.padding(end = 8.dp)) { Slots.run(NumberSettingsContent(6), currentComposer) }
        }
        // The error sits above whichever branch follows, so it can show alongside an already
        // loaded list.
        state.error?.let { Text(it, Modifier.padding(horizontal = 16.dp)) }
        when {
            // The spinner replaces the content only while nothing is loaded yet. A reload with
            // numbers already present keeps the list on screen.
            state.isLoading && state.numbers.isEmpty() ->
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            // Reached when not loading with no numbers, or when loading has finished and still
            // found none.
            state.numbers.isEmpty() ->
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text("No numbers yet") }
            else -> {
                // True picks each dark colour for the row below, and false picks the light one.
                val dark = Locals.LocalBool.current
                @Suppress("UNCHECKED_CAST")
                val row = PhoneNumberRow(
                    state.numbers, if (dark) Palette.surfaceDark else Palette.surfaceLight,
                    if (dark) OnboardingColors.cardBorderDark else OnboardingColors.cardBorderLight, onOpen as Function1<Any?, Any?>,
                    if (dark) Palette.textSecondaryDark else Palette.textSecondaryLight,
                    if (dark) OnboardingColors.tagBackgroundDark else OnboardingColors.tagBackgroundLight, BrandColors.green,
                    if (dark) Palette.textPrimaryDark else Palette.textPrimaryLight,
                )
                // Adds 16 dp around the list and 12 dp between rows.
                LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    // Keys each row by number id so it keeps its item state when the list
                    // reorders. Compose's lazy list needs these keys to be unique, so two numbers
                    // with the same id would fail.
                    items(state.numbers.size, key = { state.numbers[it].id }) { i ->
                        val scope = this
                        // The row gets the item scope and the index i, its position in
                        // state.numbers.
                        treeCall { row.invoke(scope, i, it, 0) }
                    }
                }
            }
        }
    }
}
