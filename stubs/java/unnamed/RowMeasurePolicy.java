// Stand-in for Compose foundation RowMeasurePolicy (another name).
package unnamed;

public class RowMeasurePolicy extends RowPolicy implements MeasureStrategy {
    public RowMeasurePolicy(Object horizontalArrangement, Object verticalAlignment) {
        super(horizontalArrangement, verticalAlignment);
    }
}
