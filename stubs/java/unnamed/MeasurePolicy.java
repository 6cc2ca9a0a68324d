// Stand-in for Row/Column MeasurePolicy.
package unnamed;

public class MeasurePolicy {
}
