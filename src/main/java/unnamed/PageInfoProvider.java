package unnamed;

/** Written: the value ValueHolder2 holds; no member is called. */
public interface PageInfoProvider {
}
