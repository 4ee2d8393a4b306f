package unnamed;

/** Written: a DrawCommand's options argument; no file gives it members. */
public interface DrawOptions {
}
