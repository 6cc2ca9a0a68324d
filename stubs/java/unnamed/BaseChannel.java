// Stand-in for Compose UI PointerInputScope base interface (Density).
package unnamed;

public interface BaseChannel {
    // awaitPointerEventScope(block): block runs with an AwaitPointerScope receiver.
    Object awaitPointerInput(ActionCallback2 block, Child continuation);
}
