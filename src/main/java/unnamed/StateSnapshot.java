package unnamed;

/** Written: the snapshot ChangeListener.onChanged is handed; no member is read. */
public interface StateSnapshot {
}
