/*
 * Transform run for each step of a beyond-bounds focus search. It first checks that focus has not
 * moved since the search began. It then tries to move focus from root toward target in the stored
 * direction and priority.
 */
package unnamed;

public final class FocusChangeInterceptor implements ValueTransform {
    public final byte direction;
    public final ModifierNode2 previous;
    public final MutatePriority priority;
    public final ModifierNode2 root;
    public final ModifierNode2 target;

    public FocusChangeInterceptor(ModifierNode2 modifierNode, ModifierNode2 modifierNode2, ModifierNode2 modifierNode3, int i, MutatePriority priority) {
        this.previous = modifierNode;
        this.root = modifierNode2;
        this.target = modifierNode3;
        this.direction = (byte) i;
        this.priority = priority;
    }

    @Override // unnamed.ValueTransform
    public final Object transform(Object obj) {
        BeyondBoundsScope scope = (BeyondBoundsScope) obj;
        ModifierNode2 root = this.root;
        ModifierNode2 active = ((PointerNode) ((RenderSurface) LayoutNodeUtils.requireOwner(root)).getFocusOwner()).findActiveNode();
        // If the active node is no longer the one recorded at creation, the search is ended with
        // TRUE.
        if (this.previous != active) {
            return Boolean.TRUE;
        }
        boolean moved = CoroutinesKt.searchFocus(root, this.target, this.direction, this.priority);
        Boolean result = moved;
        // A failed move returns null rather than false while the scope reports more content.
        if (!moved && scope.hasMoreContent()) {
            return null;
        }
        return result;
    }
}
