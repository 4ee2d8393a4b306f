/*
 * Renders one of two settings cards for an owned number: kind 0 draws the AI receptionist card,
 * and any other kind draws the IVR card. Each card asks the view model to load its config, then
 * reads that config from the shared screen state and draws nothing until it is present. Edits live
 * in local state seeded from the config and are re-seeded whenever a new config object arrives.
 * Save sends the current edits as one request.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.teldaren.app.data.models.AIReceptionistRequest
import com.teldaren.app.data.models.IVRRequest
import com.teldaren.app.data.models.PhoneNumber
import com.teldaren.app.ui.numbers.NumberDetailViewModel

/**
 * Written: the number screen's AI receptionist (kind 0) and IVR (kind 1) cards. Each loads its config
 * (NumberConfigLoader through the view model), edits it and saves it ("Save AI settings", "Save IVR settings");
 * [state] is the screen's NumberDetailUiState. Labels are the tree's NumberSettingsContent (9, 11, 12, 13, 22, 23).
 */
class NumberActionContent(
    private val number: PhoneNumber, private val viewModel: NumberDetailViewModel, private val scope: ScreenScope,
    private val state: ReadableValue, private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(column: Any?, composer: Any?, changed: Any?): Any? {
        composeWith(composer as Composer) { if (kind == 0) AiCard() else IvrCard() }
        return Unit
    }

    @androidx.compose.runtime.Composable
    private fun AiCard() {
        // Keyed on the number's id, so the load runs once per number rather than on every
        // recomposition, and it restarts if the id changes.
        LaunchedEffect(number.id) { viewModel.loadAiConfig(number.id) }
        // The state must hold a NumberDetailUiState or null; any other value makes the cast throw.
        val ui = state.value as NumberDetailUiState?
        val config = ui?.aiConfig ?: return
        // remember(config) re-seeds every field from each new config object, so unsaved edits are
        // dropped when a reload arrives.
        var enabled by remember(config) { mutableStateOf(config.enabled) }
        var greeting by remember(config) { mutableStateOf(config.greeting) }
        var prompt by remember(config) { mutableStateOf(config.systemPrompt) }
        var voice by remember(config) { mutableStateOf(config.voicePreset) }
        var transfer by remember(config) { mutableStateOf(config.transferNumber.orEmpty()) }
        androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.then(androidx.compose.foundation.layout.a.n(androidx.compose.ui.Modifier, 16f, 12f, 0))) {
            NumberCardSwitch("AI receptionist", enabled) { enabled = it }
            // Hiding the fields keeps their values, so switching back on shows the earlier edits.
            if (enabled) {
                NumberCardField(NumberSettingsContent(13), greeting, { greeting = it })
                NumberCardField("Instructions", prompt, { prompt = it }, singleLine = false)
                Slots.run(NumberSettingsContent(9), androidx.compose.runtime.currentComposer)
                androidx.compose.foundation.layout.Row {
                    // Each pair is a voice preset and the NumberSettingsContent index that draws
                    // its chip label. A chip is selected when its preset equals the current voice.
                    for ((preset, label) in listOf("Telnyx.KatieV2" to 11, "Telnyx.CraigV2" to 12)) {
                        androidx.compose.material3.FilterChip(voice == preset, { voice = preset }, { Slots.run(NumberSettingsContent(label), androidx.compose.runtime.currentComposer) })
                    }
                }
                NumberCardField(NumberSettingsContent(23), transfer, { transfer = it })
            }
            // ifBlank sends a blank transfer number as null, so "" and "  " are treated alike.
            androidx.compose.material3.TextButton(onClick = {
                viewModel.saveAiConfig(number.id, AIReceptionistRequest(enabled, greeting, prompt, voice, transfer.ifBlank { null }))
            }) { androidx.compose.material3.Text("Save AI settings") }
        }
    }

    @androidx.compose.runtime.Composable
    private fun IvrCard() {
        LaunchedEffect(number.id) { viewModel.loadIvrConfig(number.id) }
        val ui = state.value as NumberDetailUiState?
        val config = ui?.ivrConfig ?: return
        var enabled by remember(config) { mutableStateOf(config.enabled) }
        var greeting by remember(config) { mutableStateOf(config.greeting) }
        androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.then(androidx.compose.foundation.layout.a.n(androidx.compose.ui.Modifier, 16f, 12f, 0))) {
            NumberCardSwitch("IVR menu", enabled) { enabled = it }
            // Only the greeting can be edited here; the save sends just the switch and the
            // greeting.
            if (enabled) NumberCardField(NumberSettingsContent(22), greeting, { greeting = it }, singleLine = false)
            androidx.compose.material3.TextButton(onClick = { viewModel.saveIvrConfig(number.id, IVRRequest(enabled, greeting)) }) {
                androidx.compose.material3.Text("Save IVR settings")
            }
        }
    }
}
