// Stand-in for Compose foundation ColumnMeasurePolicy.
package unnamed;

public class ColumnPolicy extends MeasurePolicy implements Padding, ColumnMeasurePolicy, ColumnLayoutPolicy {
    public ColumnPolicy(Object verticalArrangement, Object horizontalAlignment) {
        super(true, verticalArrangement, horizontalAlignment);
    }
}
