package unnamed

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import com.teldaren.app.data.models.ContactPhoneNumber
import com.teldaren.app.ui.calls.ContactsViewModel
import kotlinx.coroutines.launch

/**
 * Written (the tree holds the form's content, ContactFormScreen, but not the composable that makes it): the contact
 * form for [contact] (null: a new one). It holds the form's states (the avatar's upload flag, name, avatar URL,
 * e-mail, notes, numbers, the save's flag), the image picker whose pick runs the tree's avatar upload
 * (SuspendActionLambda case 2), and the scope the form's save runs in; a save or [onDismiss] closes it.
 */
@Composable
fun ContactFormSheet(contact: ContactUiModel?, viewModel: ContactsViewModel, onDismiss: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val uploading = remember { zt1.G(false) }
    val name = remember { zt1.G(contact?.name ?: "") }
    val avatarUrl = remember { zt1.G(contact?.avatarUrl) }
    val email = remember { zt1.G(contact?.email ?: "") }
    val notes = remember { zt1.G(contact?.notes ?: "") }
    val numbers = remember { zt1.G(contact?.phoneNumbers?.ifEmpty { null } ?: listOf(ContactPhoneNumber(phoneNumber = ""))) }
    val saving = remember { zt1.G(false) }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) scope.launch { unnamed.contacts.SuspendActionLambda(context, uploading, uri, viewModel, avatarUrl, 2).invoke(this) }
    }
    val dismiss = remember(onDismiss) { object : iw1 { override fun invoke(): Any? { onDismiss(); return Unit } } }
    Column {
        val composer = ComposerImpl.of(currentComposer)
        ContactFormScreen(contact, remember(picker) { yy2(picker) }, context, remember(scope) { fx0(scope) }, viewModel, dismiss, uploading, name, avatarUrl, email, notes, numbers, saving)
            .invoke(this, composer, 0)
        composer.flush()
    }
}
