package unnamed

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest

/** The thread's image picker (an activity-result launcher for PickVisualMedia) that the attachment bar's attach button starts. */
class AttachmentLauncher(@JvmField val launcher: ActivityResultLauncher<PickVisualMediaRequest>)
