package unnamed;

/** Written: the interface NoOpCallback implements; no member is called. */
public interface Callback {
}
