/*
 * Exposes a read-write Slot property through a paired setter and getter.
 */
package unnamed;

public interface SlotProvider {
    void setSlot(Slot slot);

    Slot getSlot();
}
