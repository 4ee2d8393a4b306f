/*
 * Renders a call log's details into a Compose composer passed in untyped: the formatted start
 * time, the direction joined with either "Missed" or the log's status, and the duration when it is
 * known.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.teldaren.app.data.models.CallLog

/**
 * Written (no first-commit file holds it): the call-log detail list's second item, the call's details under the header:
 * its time, direction, status and length ([isMissed] shows the status as "Missed").
 */
class CallMetadataSection(private val kind: Int, private val callLog: CallLog, private val isMissed: Boolean) : ThreeArgAction {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composeWith(composer as Composer) {
            Column(Modifier.padding(vertical = 8.dp)) {
                Text(TimeFormatting.formatTimestamp(callLog.startedAt))
                Text("${if (callLog.direction == "outbound") "Outgoing" else "Incoming"} · ${if (isMissed) "Missed" else callLog.status}")
                // Minutes and zero-padded seconds, so 125 seconds gives "2:05"; a null duration
                // shows no line at all.
                callLog.durationSeconds?.let { Text("%d:%02d".format(it / 60, it % 60)) }
            }
        }
        return Unit
    }
}
