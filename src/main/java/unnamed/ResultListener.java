package unnamed;

/** Written: the base ResultCallback extends; no member is called. */
public interface ResultListener {
}
