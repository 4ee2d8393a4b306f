/*
 * A final SpanBase subclass that adds no fields or methods.
 */
package unnamed;

public final class TypefaceSpan extends SpanBase {
}
