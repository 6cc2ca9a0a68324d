// Stand-in for Compose UI SuspendingPointerInputElement (Modifier.pointerInput(key1, key2, block)): its
// node runs the block on the pointer events the owner (RenderSurface, through PointerEvents) hands it.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.util.Objects;

public final class PointerInputElement extends SourceKey {
    public final Object key1;
    public final Object key2;
    public final PointerInputEventHandler handler;

    public PointerInputElement(Object key1, Object key2, PointerInputEventHandler handler) {
        this.key1 = key1;
        this.key2 = key2;
        this.handler = handler;
    }

    public static ModifierChain pointerInput(Object modifier, Object key1, Object key2, PointerInputEventHandler handler) {
        return Sizes.on(BoxLayout.mod(modifier), new PointerInputElement(key1, key2, handler));
    }

    @Override
    public LayoutNodeBase create() {
        return new SuspendingPointerInputNode(key1, key2, null, handler);
    }

    // New keys restart the block; otherwise the running block keeps going with what it captured.
    @Override
    public void update(LayoutNodeBase node) {
        SuspendingPointerInputNode n = (SuspendingPointerInputNode) node;
        boolean reset = !Objects.equals(n.key1, key1) || !Objects.equals(n.key2, key2);
        n.key1 = key1;
        n.key2 = key2;
        n.pointerInputHandler = handler;
        if (reset) n.onPointerInputReset();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PointerInputElement && Objects.equals(((PointerInputElement) o).key1, key1)
                && Objects.equals(((PointerInputElement) o).key2, key2) && ((PointerInputElement) o).handler == handler;
    }

    @Override
    public int hashCode() {
        return Objects.hash(key1, key2) * 31 + System.identityHashCode(handler);
    }
}
