package unnamed;

/** Written: the slot SlotProvider gets and sets; no member is called. */
public class Slot {
}
