// Stand-in for Compose UI PointerInputEventHandler.
package unnamed;

public interface PointerInputEventHandler extends androidx.compose.ui.input.pointer.PointerInputEventHandler {
    /**
     * Returns null without running anything, where Compose leaves invoke abstract.
     */
    @Override
    default Object invoke(LanGuestChannel scope, Child continuation) { return null; }
}
