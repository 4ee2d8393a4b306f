package unnamed;

/** Written: a DrawCommand's source argument; no file gives it members. */
public interface DrawSource {
}
