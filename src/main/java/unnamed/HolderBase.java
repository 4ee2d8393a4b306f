package unnamed;

/** Written: the base of IntTaggedHolder; no member is called. */
public class HolderBase {
}
