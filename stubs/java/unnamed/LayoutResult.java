// Stand-in for Compose UI MeasureResult (with the layout/placement callbacks read through it).
package unnamed;

public interface LayoutResult extends MeasureResult, MeasureOutcome, u91 {
    default int g() { return getWidth(); }
    default int d() { return getHeight(); }
    default void b() { placeChildren(); }
    // placeChildren under another name the callers use.
    default void invalidate() { placeChildren(); }

    default ActionCallback2 getLayoutCallback() { return null; }

    default ValueTransform getPlacementBlock() { return null; }
    default float lineLeft(int a0) { return 0f; }
    default float lineRight(int a0) { return 0f; }
}
