package unnamed;

/** Written: the base TypefaceHolder extends; it adds no members yet. */
public class MediaTypeParser {
    /** CallUiLambda's More icon. */
    public static VectorIcon moreIcon() {
        return new VectorIcon(androidx.compose.material.icons.filled.MoreVertKt.getMoreVert(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
