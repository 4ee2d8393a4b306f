/*
 * Deletes a voicemail (case 0) or marks it read (any other case) through the repository, using
 * $number as the voicemail id, and updates uiState only when the result succeeds.
 */
package unnamed

import com.teldaren.app.ui.voicemail.VoicemailViewModel
import kotlinx.coroutines.CoroutineScope

class VoicemailUpdateLambda(
    val `$vm`: VoicemailViewModel,
    val `$number`: String,
    val `$handlerCase`: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(arg: CoroutineScope) {
        when (`$handlerCase`) {
            0 -> {
                val r = `$vm`.voicemailRepository.deleteVoicemail(`$number`)
                if (r.isSuccess) {
                    val s = `$vm`.uiState.value
                    // Drops every entry whose id equals $number; ids [a, b] with $number b leave
                    // [a].
                    `$vm`.uiState.updateState(null, s.copy(voicemails = s.voicemails.filter { it.id != `$number` }))
                }
            }
            else -> {
                val r = `$vm`.voicemailRepository.markVoicemailRead(`$number`)
                if (r.isSuccess) {
                    val s = `$vm`.uiState.value
                    // Only the matching entry is replaced; all others are kept as the same
                    // objects.
                    val updated = s.voicemails.map { if (it.id == `$number`) it.copy(isRead = true) else it }
                    `$vm`.uiState.updateState(null, s.copy(voicemails = updated))
                }
            }
        }
    }
}
