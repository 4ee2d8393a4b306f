/*
 * Composes only the settings menu, with a navigation callback that records each route it receives,
 * then clicks three rows and checks which routes arrived and in what order. No backend or app
 * shell is involved; the menu is called through the ComposerImpl wrapper.
 */
package unnamed

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.teldaren.app.ui.navigation.BlockedNumbers
import com.teldaren.app.ui.navigation.ProfileSettings
import com.teldaren.app.ui.navigation.Referral
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The settings tab's menu (route Settings, the tree's sections): each row hands its screen's route to the navigation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsMenuScreenTest {
    @get:Rule val compose = createComposeRule()

    /** A.13 entry: Profile, Blocked Numbers and Refer & Earn open their routes. */
    @Test fun rowsOpenTheirScreens() {
        val opened = mutableListOf<Any?>()
        // Every route handed to the callback is added to opened; the wrapper is flushed right
        // after settingsNavigation inside the same content.
        compose.setContent { val composer = ComposerImpl.of(currentComposer); SettingsNavigationKt.settingsNavigation({ it: Any? -> opened.add(it) }, composer, 0); composer.flush() }
        compose.onNodeWithText("Profile").performClick()
        compose.onNodeWithText("Blocked Numbers").performClick()
        // Refer & Earn is scrolled into view before the click, unlike the two rows above it.
        compose.onNodeWithText("Refer & Earn").performScrollTo().performClick()
        // List equality checks the routes and their order, so an extra navigation from any click
        // fails it.
        assertEquals(listOf(ProfileSettings, BlockedNumbers, Referral), opened)
    }
}
