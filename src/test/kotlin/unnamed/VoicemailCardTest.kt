/*
 * Renders one voicemail card in a Row with Robolectric's native graphics. It then asserts the
 * card's summary line and transcription, and clicks Play to check that the passed action runs
 * once.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.teldaren.app.data.models.NestedPhoneNumber
import com.teldaren.app.data.models.Voicemail
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The voicemail card (VoicemailItemContent) as the call log's swipe row hosts it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VoicemailCardTest {
    @get:Rule val compose = createComposeRule()

    /** A named caller's card reads "<line> ← <caller> • m:ss", shows the transcription, and plays. */
    @Test fun cardDetailsAndPlay() {
        var played = 0
        // The 65 feeds the m:ss part of the summary: 65 seconds is 1 minute and 5 seconds, shown
        // as 1:05.
        val voicemail = Voicemail("v1", "+15550001", 65, null, "/play/v1", "Call me back", false, "2026-06-03T10:00:00Z", NestedPhoneNumber("+15559999"))
        val onPlay = object : ClickAction { override fun invoke(): Any? { played++; return null } }
        val card = VoicemailItemContent(null, true, voicemail, "Bob", false, false, null, false, true, "https://media.example/v1", onPlay, false)
        compose.setContent { Row { val composer = ComposerImpl.of(currentComposer); card.invoke(this, composer, 0); composer.flush() } }
        // Exact match: the nested number comes first, then the arrow, the other number, a bullet
        // and the duration.
        compose.onNodeWithText("+15559999 \u2190 +15550001 \u2022 1:05").assertExists()
        compose.onNodeWithText("Call me back").assertExists()
        compose.onNodeWithContentDescription("Play").performClick()
        // Exactly one: a click that ran onPlay twice or not at all fails here.
        assertEquals(1, played)
    }
}
