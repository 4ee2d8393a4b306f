/*
 * Updates a number's SMS-to-mobile forwarding through the repository, raising the saving flag and
 * clearing any old error first, and ends with saving lowered plus an error message on failure. Two
 * small animation and press helpers follow, and each suspends until its work is emitted or
 * finished.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import com.teldaren.app.ui.numbers.NumberDetailViewModel

// NumberDetailViewModel::updateSmsToMobile
suspend fun NumberDetailViewModel.updateSmsToMobile(caseId: String, phoneNumber: String, enabled: Boolean) {
    _state.value =
        _state.value.copy(
            saving = true,
            error = null
        )
    // A failure with no message falls back to a fixed text, so error is never null on this path.
    numbersRepo.updateSmsToMobileForwarding(caseId, phoneNumber, enabled)
        .onSuccess {
            _state.value = _state.value.copy(saving = false)
        }
        .onFailure { e ->
            _state.value =
                _state.value.copy(
                    saving = false,
                    error = e.message ?: "Failed to update SMS to mobile config"
                )
        }
}

// Animates to 1 when checked and to 0 otherwise, then reports completion
suspend fun animateToChecked(
    animatable: Animatable<Float, AnimationVector1D>,
    checked: Boolean,
    animationSpec: AnimationSpec<Float>,
    onFinished: () -> Unit
) {
    animatable.animateTo(if (checked) 1f else 0f, animationSpec)
    // Skipped when animateTo is cancelled, since the cancellation exception leaves before it.
    onFinished()
}

// Ends a pending press with a release or a cancel and clears it
suspend fun finishPress(
    pressState: MutableState<PressInteraction.Press?>,
    released: Boolean,
    interactionSource: MutableInteractionSource?
) {
    val press = pressState.value ?: return
    val interaction = if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press)
    // With no source nothing is emitted, but the press is still cleared.
    interactionSource?.emit(interaction)
    pressState.value = null
}
