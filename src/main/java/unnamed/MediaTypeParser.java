package unnamed;

/** Written: the base TypefaceHolder extends; it adds no members yet. */
public class MediaTypeParser {
}
