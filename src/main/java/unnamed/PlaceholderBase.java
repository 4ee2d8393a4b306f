package unnamed;

/** Written: the base of DefaultPlaceholderBase; no member is called. */
public class PlaceholderBase {
}
