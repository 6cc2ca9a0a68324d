// Stand-in for Compose foundation's lazy grid measuring state as SaveStore reads it.
package unnamed;


public class GridMeasureState {
    public final ReadableState providerState;
    public final Measurer itemMeasurer;
    public final boolean isVertical;

    public GridMeasureState(ReadableState providerState, Measurer itemMeasurer, boolean isVertical) {
        this.providerState = providerState;
        this.itemMeasurer = itemMeasurer;
        this.isVertical = isVertical;
    }

    public interface Measurer {
        MeasuredGridItem getAndMeasure(int index, long constraints, boolean vertical, ItemContentFactory content);
    }
}
