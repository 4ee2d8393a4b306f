package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.teldaren.app.data.api.ApiClient

// INTERIM (branch calls): MainActivity and the call services that open it must build together, and
// MainActivity still lacks its navigation root and contact syncer (other developers' work). These
// two stand in until those join; delete this file when AppNavigation and ContactSyncer arrive.

/** Interim root of MainActivity's content: an empty screen until the navigation graph joins. */
@Composable
fun AppNavigation() {
    Box(Modifier.fillMaxSize())
}

/** Interim contact syncer (ComponentProvider case 0): nothing to sync until the contacts sync joins. */
class ContactSyncer(
    private val context: Context,
    private val apiClient: ApiClient,
    private val sessionStore: SessionStore,
    private val localStore: LocalStore,
) {
    suspend fun syncContactsIfNeeded() = Unit

    suspend fun refreshTokenIfNeeded() = Unit
}
