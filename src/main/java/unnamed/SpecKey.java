package unnamed;

/** Written: the key an ItemSpec holds; no member is read. */
public class SpecKey {
}
