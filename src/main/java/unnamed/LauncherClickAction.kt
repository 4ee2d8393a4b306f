package unnamed

/**
 * Written (the tree names it only): a tap that opens an activity-result launcher, by kind. Kind 20 (the contact
 * form's avatar) opens the image picker (GetContent) for images.
 */
class LauncherClickAction(private val launcher: yy2, private val kind: Int) : iw1 {
    override fun invoke(): Any? {
        when (kind) {
            20 -> launcher.launch("image/*")
            else -> error("LauncherClickAction kind $kind is not written")
        }
        return Unit
    }
}
