/*
 * Builds one SlotIntervals at construction by adding, with i, a SlotFactoryC that wraps the key
 * function and the renderer. getIntervals returns that same instance on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ItemListScope extends SlotContentBase {
    public final SlotIntervals items;
    public final Function1 key;
    public final ItemSlotRenderer block;

    public ItemListScope(ItemSlotRenderer renderer, Function1 function1, int i) {
        this.block = renderer;
        this.key = function1;
        final SlotIntervals collection = new SlotIntervals();
        collection.add(i, new SlotFactoryC(function1, renderer));
        this.items = collection;
    }

    @Override
    public final SlotIntervals getIntervals() {
        return this.items;
    }
}
