package unnamed;

/** Written: the type EventFilter.filter returns; no file gives it members. */
public interface u65 {
}
