package unnamed;

/** Written: the base ListProducer extends; no member is called. */
public interface ValueProducer {
}
