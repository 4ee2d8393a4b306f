package unnamed;

/** Written: the item type that ActionListener and ItemSelectionHandler take; no member is read. */
public interface ClickEvent {
}
