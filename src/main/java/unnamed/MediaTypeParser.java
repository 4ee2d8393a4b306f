package unnamed;

/** Written: the base TypefaceHolder extends, and DecoratedContent, the composable VoicemailComposableLambda kind 0 restarts. */
public class MediaTypeParser {
    /** Written from its restart block (VoicemailComposableLambda kind 0): a top app bar, DecoratedContents.decoratedContent. */
    public static void DecoratedContent(ComposeLambda2 title, ClickableModifier modifier, ComposeLambda2 navigationIcon, ComposableFunction0 actions,
            long containerColor, long contentColor, float elevation, ComposeScope composer, int changed, int defaults) {
        DecoratedContents.decoratedContent(title, modifier, navigationIcon, actions, containerColor, contentColor, elevation, composer);
    }

    /** CallUiLambda's More icon. */
    public static VectorIcon moreIcon() {
        return new VectorIcon(androidx.compose.material.icons.filled.MoreVertKt.getMoreVert(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
