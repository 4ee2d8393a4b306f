package unnamed;

/** Written: the base ItemContent extends; no member is called. */
public interface ItemContentBase {
}
