// Stand-in for RowMeasurePolicy (Row layout policy).
package unnamed;

public class uv1 {
}
