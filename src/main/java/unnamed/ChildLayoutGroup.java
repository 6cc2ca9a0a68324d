package unnamed;

import java.util.List;

/**
 * A group of {@link ChildItem}s placed together on one line, with the offsets and spans used to
 * position them.
 */
public final class ChildLayoutGroup {

    public final int layoutId;
    public final ChildItem[] children;
    public final StateHolder2 offsets;
    public final List weights;
    public final int spacing;
    public final int maxSize;
    public final int totalSize;

    /**
     * maxSize is the largest sizeHint, 0 with no children. totalSize adds spacing and never goes
     * below 0: max 10 with spacing -12 gives 0.
     */
    public ChildLayoutGroup(int layoutId, ChildItem[] children, StateHolder2 offsets, List weights, int spacing) {
        this.layoutId = layoutId;
        this.children = children;
        this.offsets = offsets;
        this.weights = weights;
        this.spacing = spacing;

        int maxDim = 0;
        for (ChildItem child : children) {
            maxDim = Math.max(maxDim, child.sizeHint);
        }
        this.maxSize = maxDim;

        int total = maxSize + this.spacing;
        this.totalSize = total >= 0 ? total : 0;
    }

    /**
     * Places every child at the offset of its first slot and returns the children.
     */
    public final ChildItem[] layoutChildren(int availableSpan, int axisOffset, int crossAxisSize) {
        // Each child starts at offsets[slot], where slot is the sum of earlier spans. Spans 2 and
        // 1 place the children at offsets[0] and offsets[2]. weights needs one entry per child.
        ChildItem[] result = this.children;
        int index = 0;
        int weightSum = 0;
        for (ChildItem child : result) {
            ItemSpan span = (ItemSpan) this.weights.get(index);
            int weight = (int) span.packedValue;
            int start = ((int[]) this.offsets.secondary)[weightSum];
            child.place(availableSpan, start, axisOffset, crossAxisSize, this.layoutId, weightSum);
            weightSum += weight;
            index++;
        }
        return result;
    }
}
