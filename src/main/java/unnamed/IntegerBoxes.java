package unnamed;

/** Written: the base ReflectionHelper extends; it adds no members yet. */
public class IntegerBoxes {
    /** The phone icon of the call-log screens. */
    public static ContentTarget phoneIcon() {
        return new ContentTarget(androidx.compose.material.icons.filled.PhoneKt.getPhone(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
