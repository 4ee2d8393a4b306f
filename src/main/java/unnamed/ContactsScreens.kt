/*
 * Builds the contacts settings screen: a header with an optional Back button, the number of saved
 * contacts, and buttons to refresh, import a file and clear everything. Contacts, loading and
 * error come from the view model's flows, collected as Compose state. The screen itself keeps only
 * a confirm flag and the last import message. An import goes through the system content picker,
 * reads the chosen file's bytes, and hands them with a name and a MIME type to the supplied import
 * function, then refreshes the list when that succeeds.
 */
package unnamed

import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.teldaren.app.ui.settings.ContactsViewModel
import kotlinx.coroutines.launch

/**
 * Written (route ContactsSettings): the screen ComposeLambda's kind 6 restarts as `ContactsScreens.contactsScreen(onBack,
 * model, ...)`, absent from the tree. Refresh from the server (SyncContactsAction.refreshAndClear), "Clear all contacts"
 * with the tree's confirmation (ScreenContent's texts; SyncContactsAction.deleteAndClear), and import from a file
 * (the contacts list's ContactsViewModel.importContacts, given by [importFile]).
 */
object ContactsScreens {
    /**
     * Overload with no import function; passing null hides the import button, so the picker is
     * never launched.
     */
    @JvmStatic fun contactsScreen(onBack: Function0<*>?, model: ContactsViewModel, composer: Composer, changed: Int) =
        contactsScreen(onBack, model, null, composer, changed)

    /**
     * Runs the screen body in the given composer; importFile receives the file bytes, its display
     * name and its MIME type, in that order.
     */
    @JvmStatic fun contactsScreen(onBack: Function0<*>?, model: ContactsViewModel, importFile: (suspend (ByteArray, String, String) -> kotlin.Result<Any?>)?, composer: Composer, changed: Int) =
        composeWith(composer) { ContactsSettingsBody(onBack, model, importFile) }
}

@Composable
private fun ContactsSettingsBody(onBack: Function0<*>?, model: ContactsViewModel, importFile: (suspend (ByteArray, String, String) -> kotlin.Result<Any?>)?) {
    val contacts by model.contacts.collectAsState()
    val loading by model.isLoading.collectAsState()
    val error by model.errorMessage.collectAsState()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    var confirm by remember { mutableStateOf(false) }
    var imported by remember { mutableStateOf<String?>(null) }
    // A cancelled pick (null URI) is ignored, and nothing happens without an import function. The
    // work runs in the composition's coroutine scope, so leaving the screen cancels an import that
    // is still running.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null && importFile != null) scope.launch {
            // When the stream can't be opened (a null from openInputStream), the import ends
            // quietly with no message. Otherwise the whole file is read into memory.
            val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: return@launch
            // The name is the last path segment after any slash, or contacts.vcf when the URI has
            // none; for example a segment "docs/list.vcf" gives "list.vcf".
            val name = uri.lastPathSegment?.substringAfterLast('/') ?: "contacts.vcf"
            // The MIME type comes from the resolver first, then from the file extension, then a
            // vCard default. A name without a dot gives an empty extension, which falls through to
            // the default.
            val mime = context.contentResolver.getType(uri)
                ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substringAfterLast('.', "")) ?: "text/x-vcard"
            // On success the list reloads from the server and a fixed message is set. On failure
            // the exception's message is set, and a null message leaves nothing to show.
            importFile(bytes, name, mime).onSuccess { model.refreshContacts(); imported = "Contacts imported" }
                .onFailure { imported = it.message }
        }
    }
    // Below the buttons a model error, when present, takes the place of the import message.
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Row {
            if (onBack != null) TextButton({ onBack.invoke() }) { Text("Back") }
            Text("Contacts", Modifier.padding(8.dp), fontSize = 20.sp)
        }
        Text("${contacts.size} contacts saved", Modifier.padding(vertical = 8.dp))
        // The three action buttons are disabled while the model reports loading, so none of them
        // can start during a load.
        TextButton({ model.refreshContacts() }, enabled = !loading) { Text("Refresh from server") }
        // The picker accepts any MIME type; the real type is worked out after the pick.
        if (importFile != null) TextButton({ picker.launch("*/*") }, enabled = !loading) { Text("Import from file") }
        TextButton({ confirm = true }, enabled = !loading) { Text("Clear all contacts") }
        (error ?: imported)?.let { Text(it) }
    }
    // The dialog shows while confirm is set. Dismissing it and both buttons clear the flag, and
    // only Remove calls deleteAllContacts.
    if (confirm) AlertDialog(
        onDismissRequest = { confirm = false },
        title = { Text("Clear all contacts") },
        text = { Text("Are you sure you want to clear all contacts? This action cannot be undone.") },
        confirmButton = { TextButton({ confirm = false; model.deleteAllContacts() }) { Text("Remove") } },
        dismissButton = { TextButton({ confirm = false }) { Text("Cancel") } },
    )
}
