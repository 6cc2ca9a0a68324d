// Stand-in for Compose UI AwaitPointerEventScope: waits for the pointer events of one pass.
package unnamed;

public interface AwaitPointerScope {
    Object awaitPointerEvent(Constraints2 pass, Child frame);

    float getDensity();
}
