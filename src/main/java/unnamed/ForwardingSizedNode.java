/*
 * A SizeNode wrapper whose delegate, getOnChange, getHeight and getWidth pass straight to node for
 * both ids, while update differs by id. Id 0 stores width as the owning table's limit, updates
 * height, then scans the table's slot map and disposes and removes each entry whose key the
 * indexer cannot find, or finds at or beyond the limit. Any other id stores width as the table's
 * size, updates height, then resizes the table to that size. In both cases the value is stored
 * before height.update() runs, and the trimming or resizing comes after it.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Forwards the size queries to a wrapped node; on update stores a limit in the owning table,
 * updates the inner node and then trims or resizes the table.
 */
public final class ForwardingSizedNode implements SizeNode {
    public final int $id;
    public final ItemTable this$0;
    /**
     * The value written into the table as its limit (id 0) or its size (other ids) each time
     * update runs.
     */
    public final int width;
    /**
     * The node that update refreshes; the size queries do not go to it but to node.
     */
    public final SizeNode height;
    public final SizeNode node;

    /**
     * The parameters come in the order node, table, width, height, id.
     */
    public ForwardingSizedNode(SizeNode sizeNode, ItemTable itemTable, int i, SizeNode sizeNode2, int i2) {
        this.$id = i2;
        this.this$0 = itemTable;
        this.width = i;
        this.height = sizeNode2;
        this.node = sizeNode;
    }

    @Override
    public final Map delegate() {
        switch (this.$id) {
            case 0:
                return this.node.delegate();
            default:
                return this.node.delegate();
        }
    }

    @Override
    public final void update() {
        switch (this.$id) {
            case 0: {
                this.this$0.limit = this.width;
                this.height.update();
                KeyedSlotMap map = this.this$0.map;
                long[] control = map.control;
                // Groups 0 through length - 2 are scanned; a control array shorter than 2 words
                // returns at once without touching the map.
                int lastGroup = control.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = control[group];
                        // only groups holding at least one full slot are visited
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // The shifted term is 0 while group < lastGroup and 1 when group ==
                            // lastGroup, so earlier groups scan 8 slots and the last group scans
                            // 7, after which the loop returns.
                            int slotCount = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // A control byte below 128 has its high bit clear and marks a full
                                // slot; empty and deleted bytes are skipped.
                                if ((0xffL & word) < 128L) {
                                    int index = (group << 3) + slot;
                                    Object key = map.keys[index];
                                    ValueSlot value = (ValueSlot) map.values[index];
                                    // Example: with limit 5, a key at position 5 or a key missing
                                    // from the indexer (-1) is removed, while position 4 is kept.
                                    int position = this.this$0.indexer.indexOf(key);
                                    // drop entries whose key is gone or lies beyond the limit
                                    if (position < 0 || position >= this.this$0.limit) {
                                        // The value is disposed before its slot is removed.
                                        // Because word is a local copy, removing an entry does not
                                        // disturb the scan of the group's remaining bytes.
                                        value.dispose();
                                        map.removeAt(index);
                                    }
                                }
                                // Moves the next slot's control byte into the low 8 bits.
                                word >>= 8;
                            }
                            if (slotCount != 8) {
                                return;
                            }
                        }
                        if (group == lastGroup) {
                            return;
                        }
                        group++;
                    }
                }
                return;
            }
            default:
                // This branch does not scan the map; resizing to the stored size is left to the
                // table.
                this.this$0.size = this.width;
                this.height.update();
                this.this$0.resize(this.this$0.size);
                return;
        }
    }

    @Override
    public final Function1 getOnChange() {
        switch (this.$id) {
            case 0:
                return this.node.getOnChange();
            default:
                return this.node.getOnChange();
        }
    }

    @Override
    public final int getHeight() {
        switch (this.$id) {
            case 0:
                return this.node.getHeight();
            default:
                return this.node.getHeight();
        }
    }

    @Override
    public final int getWidth() {
        switch (this.$id) {
            case 0:
                return this.node.getWidth();
            default:
                return this.node.getWidth();
        }
    }
}
