// Stand-in for Compose UI PointerInputEventHandler.
package unnamed;

public interface PointerInputEventHandler {
    default Object invoke(LanGuestChannel scope, Child continuation) { return null; }
}
