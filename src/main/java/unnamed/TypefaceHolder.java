/*
 * Final, empty subclass of MediaTypeParser that adds no members of its own.
 */
package unnamed;

public final class TypefaceHolder extends MediaTypeParser {
}
