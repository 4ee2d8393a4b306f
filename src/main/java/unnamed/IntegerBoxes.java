package unnamed;

/** Written: the base ReflectionHelper extends, and the runtime's updateChangedFlags under the restart blocks' name. */
public class IntegerBoxes {
    public static int updateChangedFlags(int flags) {
        return RecomposeFlags.updateChangedFlags(flags);
    }
}
