// Stand-in for Compose UI MeasureResult (with the layout/placement callbacks read through it).
package unnamed;

public interface LayoutResult extends MeasureResult {
    Object getLayoutCallback();

    Object getPlacementBlock();
    float lineLeft(int a0);
    float lineRight(int a0);
}
