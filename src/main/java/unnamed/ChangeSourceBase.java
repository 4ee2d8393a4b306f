package unnamed;

/** Written: the base ChangeListener extends; no member is called. */
public interface ChangeSourceBase {
}
