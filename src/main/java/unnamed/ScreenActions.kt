/*
 * Draws two icon buttons side by side in a Row: the Close icon runs onDismiss and the Check icon
 * runs onConfirm when tapped, and neither icon has a content description. The body is composed
 * into the caller's composer through composeWith, and @JvmStatic lets Java code call it as a
 * static method.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer

/**
 * Written: the pair of action buttons ComposeLambdaWrapper2's case 5 restarts (dismiss, confirm); no caller in
 * the tree makes that case, and the tree holds no body, so it is the plainest form of its two actions.
 */
object ScreenActions {
    @JvmStatic fun actionButtons(onDismiss: ClickAction, onConfirm: ClickAction, composer: Composer, changed: Int) = composeWith(composer) {
        Row {
            IconButton(onClick = { onDismiss.invoke() }) { Icon(Icons.Filled.Close, null) }
            IconButton(onClick = { onConfirm.invoke() }) { Icon(Icons.Filled.Check, null) }
        }
    }
}
