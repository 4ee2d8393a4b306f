package unnamed;

/** Written: a DrawCommand's state argument; no file gives it members. */
public interface DrawState {
}
