/*
 * Base class for ViewDragHelper callbacks. Its static voicemailIcon() builds a new IconImage
 * around VoicemailIcons' voicemail image on every call.
 */
package unnamed

import androidx.customview.widget.ViewDragHelper

/**
 * ViewDragHelper.Callback under the screens' name (the sheets extend it); its R8 class also held the
 * voicemail icon the call-log cards show.
 */
abstract class ViewDragCallback : ViewDragHelper.Callback() {
    companion object {
        @JvmStatic fun voicemailIcon() = IconImage(VoicemailIcons.voicemailIcon().image)
    }
}
