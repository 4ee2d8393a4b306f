package unnamed;

/** The string-building helpers that the compiler's outlining left under this name. */
public final class ConcatStringAppender {
    /** Opens a group under key, then a spacer of height (the group is closed by the caller). */
    public static void startWithSpacer(ComposerWrapper composer, int key, androidx.compose.ui.Modifier modifier, float height, androidx.compose.runtime.Composer spacerComposer) {
        CommonCalls.spacerGroup(composer, key, modifier, height, spacerComposer);
    }

    public static void startGroupWithSpacer(ComposerWrapper composer, int key, androidx.compose.ui.Modifier modifier, float height, androidx.compose.runtime.Composer spacerComposer) {
        CommonCalls.spacerGroup(composer, key, modifier, height, spacerComposer);
    }

    /** A new interaction source, remembered in the current slot. */
    public static InteractionHandle createInteractionSource(androidx.compose.runtime.Composer composer) {
        InteractionHandle source = new InteractionHandleValue(androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource());
        composer.updateRememberedValue(source);
        return source;
    }

    private ConcatStringAppender() {}

    /** The parts joined in order, each as String.valueOf gives it. */
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) sb.append(part);
        return sb.toString();
    }

    public static String concatAll(Object... parts) {
        return concat(parts);
    }

    /** Appends the last value and the closing text, then finishes the builder. */
    public static String appendTail(StringBuilder sb, Object value, String tail) {
        return sb.append(value).append(tail).toString();
    }
}
