package unnamed;

/** Written: the base ReflectionHelper extends, and the runtime's updateChangedFlags under the restart blocks' name. */
public class IntegerBoxes {
    public static int updateChangedFlags(int flags) {
        return RecomposeFlags.updateChangedFlags(flags);
    }

    /** The phone icon of the call-log screens. */
    public static ContentTarget phoneIcon() {
        return new ContentTarget(androidx.compose.material.icons.filled.PhoneKt.getPhone(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
