// Shared by the material stand-ins: a modifier element that only keeps its block (drawBehind,
// graphicsLayer, onSizeChanged ...: nothing is drawn, so nothing calls it; RenderSurface's layout
// pass calls an onGloballyPositioned block with the node).
package unnamed;

public final class BlockElement extends ModifierChain {
    public final String kind;
    public final Object block;

    public BlockElement(String kind, Object block) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlockElement && ((BlockElement) o).kind.equals(kind) && ((BlockElement) o).block == block;
    }

    @Override
    public int hashCode() { return kind.hashCode() * 31 + System.identityHashCode(block); }
}
