/*
 * Holds the two item lists being compared for a node list update, an offset applied to both, and a
 * move-detection flag.
 */
package unnamed;

public final class ListDiffer {

    public final NodeHolder owner;

    public LayoutNodeBase oldList;

    public int offset;

    public yd1 oldItems;

    public yd1 newItems;

    public boolean detectMoves;

    public ListDiffer(NodeHolder owner, LayoutNodeBase oldList, int offset, yd1 oldItems, yd1 newItems, boolean detectMoves) {
        this.owner = owner;
        this.oldList = oldList;
        this.offset = offset;
        this.oldItems = oldItems;
        this.newItems = newItems;
        this.detectMoves = detectMoves;
    }

    public final boolean isSameItemType(int oldIndex, int newIndex) {
        ModifierDefaults oldItem = (ModifierDefaults) this.oldItems.g(this.offset + oldIndex);
        ModifierDefaults newItem = (ModifierDefaults) this.newItems.g(this.offset + newIndex);
        // Both indexes are shifted by offset. Two items match when Equality.e says so or when they
        // share a runtime class, so two distinct instances of one class count as the same type.
        return Equality.e(oldItem, newItem) || oldItem.getClass() == newItem.getClass();
    }
}
