// Stand-in for Compose UI Row/Column MeasurePolicy.
package unnamed;

public class AlignedMeasurePolicy {
}
