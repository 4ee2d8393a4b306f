/*
 * Static pass-throughs for Java callers: two changed-flag helpers, the filled phone icon, and a
 * remembered scroll position with the modifier that applies it.
 */
package unnamed;

/** Written: the base ReflectionHelper extends, and the runtime's updateChangedFlags under the restart blocks' name. */
public class IntegerBoxes {
    /**
     * Goes to RecomposeFlags, whereas updateFlags goes to ComposeFlags; both return the helper's
     * result unchanged.
     */
    public static int updateChangedFlags(int flags) {
        return RecomposeFlags.updateChangedFlags(flags);
    }

    /** The phone icon of the call-log screens. */
    public static ContentTarget phoneIcon() {
        // Each call wraps Icons.Filled.Phone in a new ContentTarget.
        return new ContentTarget(androidx.compose.material.icons.filled.PhoneKt.getPhone(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** The number screen's vertical scroll (ComposeSupport.verticalScroll) and its remembered state. */
    public static UiModifier scrollVertically(androidx.compose.ui.Modifier modifier, ScrollPosition position) {
        return ComposeSupport.verticalScroll(modifier, position);
    }

    /**
     * Needs the current composer; the ScrollPosition it returns is the one to hand to
     * scrollVertically.
     */
    public static ScrollPosition rememberScroll(androidx.compose.runtime.Composer composer) {
        return ComposeSupport.rememberScrollPosition(composer);
    }

    /** The runtime's updateChangedFlags (ComposeLambdaWrapper2's restart case calls it here). */
    public static int updateFlags(int flags) {
        return ComposeFlags.updateChangedFlags(flags);
    }
}
