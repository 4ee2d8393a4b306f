/*
 * Adapts a SlotState to the measuring interfaces. Unit conversions, density, font scale, layout
 * direction and layout calls all go to the SlotScope read from state.scope in the constructor.
 * produceList reads and updates the slot maps and approach cursor of that same SlotState.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class MeasureScopeDelegate implements ListProducer, MeasureContext {
    public final SlotState state;
    public final SlotScope coordinator;

    public MeasureScopeDelegate(SlotState state) {
        this.state = state;
        this.coordinator = state.scope;
    }

    @Override
    public final long floatToLongPx(float f) {
        return this.coordinator.floatToLongPx(f);
    }

    @Override
    public final float intToPxFloat(int i) {
        return this.coordinator.intToPxFloat(i);
    }

    @Override
    public final float pxToDp(float f) {
        // Divides by density, the inverse of dpToPx: with density 2.0, 10 px gives 5.0, and
        // dpToPx(5.0) gives 10.0 back.
        return f / this.coordinator.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.coordinator.fontScale;
    }

    @Override
    public final boolean isLookingAhead() {
        return this.coordinator.isLookingAhead();
    }

    @Override
    public final float dpToPx(float f) {
        return this.coordinator.getDensity() * f;
    }

    @Override
    public final float getDensity() {
        return this.coordinator.density;
    }

    @Override
    public final int roundToPx(long j) {
        return this.coordinator.roundToPx(j);
    }

    @Override
    public final LayoutDir getLayoutDirection() {
        return this.coordinator.layoutDirection;
    }

    // Returns the measurables of an active slot; otherwise records the slot for the approach pass and composes it.
    @Override
    public final List produceList(Object obj, TwoArgLambda content) {
        SlotState state = this.state;
        TreeNode root = state.root;
        TreeNode node = (TreeNode) state.slotNodes.get(obj);
        // A slot counts as active only when its node sits among the root's first activeCount
        // children. A node found in slotNodes but placed at or after activeCount goes on to the
        // approach path.
        if (node != null && ((NodeList) root.children()).items.indexOf(node) < state.activeCount) {
            return node.childMeasurables();
        }
        SlotMap approachNodes = state.approachNodes;
        SlotIdList slotIds = state.approachSlotIds;
        // approachIndex may equal size, which is the append position, but must not exceed it;
        // otherwise an error is reported.
        if (slotIds.size < state.approachIndex) {
            ErrorUtils.reportError("Error: currentApproachIndex cannot be greater than the size of theapproachComposedSlotIds list.");
        }
        int size = slotIds.size;
        int index = state.approachIndex;
        // Appends when the cursor is at the end, else overwrites the id at the cursor. With size 3
        // and index 1, ids[1] becomes obj and the cursor moves to 2.
        if (size == index) {
            slotIds.add(obj);
        } else {
            Object[] ids = slotIds.content;
            Object previous = ids[index];
            ids[index] = obj;
        }
        state.approachIndex++;
        // Only ids with no approach node yet are precomposed and their handle stored. The root is
        // then asked to lay out again if it is mid-layout, or to remeasure otherwise.
        if (!approachNodes.containsKey(obj)) {
            PrecomposedHandle handle = state.precompose(obj, content);
            state.precomposedHandles.put(obj, handle);
            if (root.delegate.state == NodeLayoutState.LayingOut) {
                root.requestRelayout(true);
            } else {
                TreeNode.requestRemeasure(root, true, 6);
            }
        }
        TreeNode approachNode = (TreeNode) approachNodes.get(obj);
        if (approachNode != null) {
            // Marks each child delegate as used before returning the list. A slot that was
            // precomposed but is still missing from approachNodes yields the empty NoItems list.
            List list = approachNode.delegate.measurePass.childDelegates();
            int count = list.size();
            for (int i = 0; i < count; i++) {
                ((MeasureDelegate) ((NodeList) list).get(i)).lines.used = true;
            }
            return list;
        }
        return NoItems.INSTANCE;
    }

    @Override
    public final int toPxInt(float f) {
        return this.coordinator.toPxInt(f);
    }

    @Override
    public final PlacementResult layoutAligned(int width, int height, Map map, Function1 placementBlock) {
        // Behaves like layout; both forward the same arguments to the scope's layout.
        return this.coordinator.layout(width, height, map, placementBlock);
    }

    @Override
    public final long toSpLong(float f) {
        return this.coordinator.toSpLong(f);
    }

    @Override
    public final long toDpLong(long j) {
        return this.coordinator.toDpLong(j);
    }

    @Override
    public final PlacementResult layout(int width, int height, Map map, Function1 placementBlock) {
        return this.coordinator.layout(width, height, map, placementBlock);
    }

    @Override
    public final long toPxLong(long j) {
        return this.coordinator.toPxLong(j);
    }

    @Override
    public final float toDpFromSize(long j) {
        return this.coordinator.toDpFromSize(j);
    }

    @Override
    public final float toSpFromSize(long j) {
        return this.coordinator.toSpFromSize(j);
    }
}
