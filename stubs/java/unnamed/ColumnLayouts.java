// Stand-in for columnMeasurePolicy(arrangement, alignment).
package unnamed;

public class ColumnLayouts {
}
