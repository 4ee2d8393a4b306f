/*
 * Checks the onboarding pager's two ways out: paging with Next to the last page and pressing Get
 * started, or pressing Skip straight away. Pager calls OnboardingPager through the ComposerImpl
 * wrapper and flushes it, and each test counts calls of the finish action to prove it runs once
 * and only at the end.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The onboarding pager, composed through the served Compose with the composer wrapper. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OnboardingContentTest {
    @get:Rule val compose = createComposeRule()

    @Composable
    private fun Pager(onFinish: ClickAction) {
        // The wrapper comes from the current composer, the pager gets 0 as its last argument, and
        // flush follows the call inside the same composable.
        val composer = ComposerImpl.of(currentComposer)
        OnboardingContent.OnboardingPager(onFinish, composer, 0)
        composer.flush()
    }

    @Test fun pagesLeadToGetStartedWhichFinishes() {
        var finished = 0
        // The finish action counts its calls and returns Unit as its value.
        compose.setContent { Pager(object : iw1 { override fun invoke(): Any? { finished++; return Unit } }) }

        compose.onNodeWithText("Call anyone, anywhere").assertExists()
        compose.onNodeWithText("Next").performClick()
        compose.waitForIdle()
        compose.onNodeWithText("Your own phone numbers").assertExists()
        compose.onNodeWithText("Next").performClick()
        compose.waitForIdle()
        compose.onNodeWithText("Messages and voicemail").assertExists()
        // Still zero on the last page: reaching it must not finish onboarding by itself.
        assertEquals(0, finished)
        compose.onNodeWithText("Get started").performClick()
        // Exactly one call after Get started.
        assertEquals(1, finished)
    }

    @Test fun skipFinishesAtOnce() {
        var finished = 0
        compose.setContent { Pager(object : iw1 { override fun invoke(): Any? { finished++; return Unit } }) }
        // Skip sits on the first page, and one press finishes without paging.
        compose.onNodeWithText("Skip").performClick()
        assertEquals(1, finished)
    }
}
