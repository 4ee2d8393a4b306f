package unnamed;

/** Written: the type EventFilter.filter takes; no file gives it members. */
public interface ul {
}
