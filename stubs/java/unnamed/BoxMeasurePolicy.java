// Stand-in for Compose UI Box MeasurePolicy.
package unnamed;

public class BoxMeasurePolicy {
}
