// Stand-in for Row measure policy factory (rowMeasurePolicy).
package unnamed;

public class tv1 {
}
