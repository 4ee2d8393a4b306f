package unnamed;

/** Written: the value ViewHostWrapper hands to ViewHostBase; no member is called. */
public final class ViewHostParams {
}
