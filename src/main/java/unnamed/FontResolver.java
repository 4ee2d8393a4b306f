package unnamed;

/** Written: the font resolver StateHolder keeps; no member is called. */
public interface FontResolver {
}
