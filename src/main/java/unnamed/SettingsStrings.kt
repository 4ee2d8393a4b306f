/*
 * Keeps one lazily created ContentTarget for each settings menu row, each wrapping a Material
 * filled icon. A target is built on the first read of its value, and every later read returns that
 * same instance. Kotlin's lazy is synchronized by default, so two threads reading a field for the
 * first time still create only one target.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.MailOutline
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material.icons.filled.Warning

/** The settings menu's row icons, as SettingsSectionComposable reads them (lazily built, as the tree's are). */
object SettingsStrings {
    /**
     * Callers must read .value: the field holds the Lazy, not the ContentTarget.
     */
    @JvmField val notifications = lazy { ContentTarget(Icons.Filled.Notifications) }
    @JvmField val blockedNumbers = lazy { ContentTarget(Icons.Filled.Warning) }
    @JvmField val contacts = lazy { ContentTarget(Icons.Filled.Person) }
    @JvmField val loginActivity = lazy { ContentTarget(Icons.Filled.Lock) }
    @JvmField val appearance = lazy { ContentTarget(Icons.Filled.Settings) }
    @JvmField val billing = lazy { ContentTarget(Icons.Filled.ShoppingCart) }
    @JvmField val rates = lazy { ContentTarget(Icons.Filled.Info) }
    @JvmField val recordings = lazy { ContentTarget(Icons.Filled.PlayArrow) }
    @JvmField val voicemails = lazy { ContentTarget(Icons.Filled.MailOutline) }
    @JvmField val portNumber = lazy { ContentTarget(Icons.Filled.Call) }
    @JvmField val referEarn = lazy { ContentTarget(Icons.Filled.Share) }
}
