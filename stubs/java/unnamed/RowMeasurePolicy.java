// Stand-in for RowColumnMeasurePolicy: Row measure policy.
package unnamed;

public class RowMeasurePolicy {
}
