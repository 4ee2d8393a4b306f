package unnamed;

/** Written: the base ReflectionHelper extends; it adds no members yet. */
public class IntegerBoxes {
    /** The runtime's updateChangedFlags (ComposeLambdaWrapper2's restart case calls it here). */
    public static int updateFlags(int flags) {
        return ComposeFlags.updateChangedFlags(flags);
    }
}
