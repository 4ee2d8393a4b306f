package unnamed;

/** Written: the options an ItemSpec holds; no member is read. */
public class SpecOptions {
}
