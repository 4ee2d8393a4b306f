/*
 * Wraps an activity result launcher that takes a String input, such as the avatar picker's.
 */
package unnamed

import androidx.activity.result.ActivityResultLauncher

/** The rememberLauncherForActivityResult launcher (R8 name) the contact form's avatar opens: launch(input). */
class yy2(private val launcher: ActivityResultLauncher<String>) {
    /**
     * Forwards the input unchanged; the contract the launcher was registered with decides what
     * opens.
     */
    fun launch(input: String) = launcher.launch(input)
}
