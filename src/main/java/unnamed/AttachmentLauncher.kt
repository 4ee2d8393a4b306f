package unnamed

import androidx.activity.result.ActivityResultLauncher

/** The thread's image picker (ContactRow's activity-result launcher for GetContent) that the attachment bar's attach button starts. */
class AttachmentLauncher(@JvmField val launcher: ActivityResultLauncher<String>)
