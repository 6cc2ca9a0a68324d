// Stand-in for Compose foundation RowMeasurePolicy.
package unnamed;

public class RowPolicy extends MeasurePolicy {
    public RowPolicy(Object horizontalArrangement, Object verticalAlignment) {
        super(false, horizontalArrangement, verticalAlignment);
    }
}
