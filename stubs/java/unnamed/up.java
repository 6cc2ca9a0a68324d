// Stand-in for ColumnMeasurePolicy (Column layout policy).
package unnamed;

public class up {
}
