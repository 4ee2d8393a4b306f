package unnamed;

/** Written: the base DisposableResource extends; no member is called. */
public interface AnimationSpecBase {
}
