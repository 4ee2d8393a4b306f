/*
 * Renders one slot of lazily built content for a composer, with kind choosing among three owner
 * types. Each branch passes bit 0 of the changed int to shouldExecute, together with whether its
 * low two bits differ from 2, and skips the group when it refuses. Otherwise the branch finds the
 * SlotEntry covering index and subtracts that entry's startIndex. It then calls the entry's
 * renderer with the resulting local position.
 */
package unnamed;

public final class SlotContentLambda extends AbstractLambda implements SuspendFunction2 {
    public final int kind;
    public final SlotOwner owner;
    public final int index;
    /**
     * The constructor's third argument becomes kind.
     */
    public SlotContentLambda(SlotOwner slotOwner, int i, int function) {
        super(2);
        this.kind = function;
        this.owner = slotOwner;
        this.index = i;
    }
    @Override
    public final Object invoke(Object scope, Object changed) {
        int function = kind;
        UnitValue unit = UnitValue.INSTANCE;
        int i = index;
        SlotOwner slotOwner = owner;
        final int i3;
        // Each kind reads the slot at index from a different owner type.
        switch (function) {
            case 0: {
                ComposeScope scope2 = (ComposeScope) scope;
                int i2 = ((Number) changed).intValue();
                ComposeWriter composer = (ComposeWriter) scope2;
                // For example, changed 2 gives (0, false) and changed 3 gives (1, true).
                if (composer.shouldExecute(i2 & 1, ((i2 & 3) != 2))) {
                    ContentOwnerA ownerA = (ContentOwnerA) slotOwner;
                    SlotEntry slotEntry = ownerA.content.intervals.get(i);
                    // Index 7 in an entry starting at 5 gives local position 2.
                    int i4 = i - slotEntry.startIndex;
                    SlotRenderer rendererA = ((SlotFactoryA) slotEntry.factory).renderer;
                    // Kind 0 passes SlotKeys.INSTANCE as the scope and 6 as the flags.
                    i3 = 6;
                    rendererA.invoke(SlotKeys.INSTANCE, i4, composer, i3);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                ComposeScope scope3 = (ComposeScope) scope;
                int i5 = ((Number) changed).intValue();
                ComposeWriter composer2 = (ComposeWriter) scope3;
                if (composer2.shouldExecute(i5 & 1, ((i5 & 3) != 2))) {
                    ContentOwnerB ownerB = (ContentOwnerB) slotOwner;
                    SlotEntry slotEntry2 = ownerB.content.intervals.get(i);
                    int i6 = i - slotEntry2.startIndex;
                    // Kind 1 passes the owner's own itemScope and 0 as the flags.
                    i3 = 0;
                    ((SlotFactoryB) slotEntry2.factory).renderer.invoke(ownerB.itemScope, i6, composer2, i3);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            }
            // Any kind other than 0 or 1 lands here and needs a ContentOwnerC; its intervals are
            // read through getIntervals.
            default: {
                ComposeScope scope4 = (ComposeScope) scope;
                int i7 = ((Number) changed).intValue();
                ComposeWriter composer3 = (ComposeWriter) scope4;
                if (composer3.shouldExecute(i7 & 1, ((i7 & 3) != 2))) {
                    ContentOwnerC ownerC = (ContentOwnerC) slotOwner;
                    SlotEntry slotEntry3 = ownerC.content.getIntervals().get(i);
                    int i8 = i - slotEntry3.startIndex;
                    ItemSlotRenderer rendererC = ((SlotFactoryC) slotEntry3.factory).renderer;
                    i3 = 0;
                    rendererC.invoke(SlotKeysC.INSTANCE, i8, composer3, i3);
                } else {
                    composer3.skipToGroupEnd();
                }
                break;
            }
        }
        return unit;
    }
}
