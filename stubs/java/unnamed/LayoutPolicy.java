// Stand-in for BoxMeasurePolicy.
package unnamed;

public class LayoutPolicy {
}
