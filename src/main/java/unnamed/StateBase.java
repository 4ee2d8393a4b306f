package unnamed;

/** Written: the base of EmptyPlaceholderState; no member is called. */
public class StateBase {
}
