package unnamed;

/** Written: the base ReflectionHelper extends; it adds no members yet. */
public class IntegerBoxes {
    /** The number screen's vertical scroll (ComposeSupport.verticalScroll) and its remembered state. */
    public static UiModifier scrollVertically(androidx.compose.ui.Modifier modifier, ScrollPosition position) {
        return ComposeSupport.verticalScroll(modifier, position);
    }

    public static ScrollPosition rememberScroll(androidx.compose.runtime.Composer composer) {
        return ComposeSupport.rememberScrollPosition(composer);
    }
}
