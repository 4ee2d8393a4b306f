package unnamed;

/** Written: the base of TypefaceSpan; no member is called. */
public class SpanBase {
}
