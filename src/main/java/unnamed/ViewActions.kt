package unnamed

/** The screen action that a ViewModelLaunchBlock (variant 0) or a messages-screen handler runs. */
fun interface ViewActions {
    fun run()
}
