// Stand-in for Compose UI MeasureResult (with the layout/placement callbacks read through it).
package unnamed;

public interface LayoutResult extends MeasureResult {
    default Object getLayoutCallback() { return null; }

    default Object getPlacementBlock() { return null; }
    default float lineLeft(int a0) { return 0f; }
    default float lineRight(int a0) { return 0f; }
}
