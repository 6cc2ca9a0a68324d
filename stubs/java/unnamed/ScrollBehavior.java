// Stand-in for Compose UI empty MeasureResult/placement lambda (merged class).
package unnamed;

public class ScrollBehavior {
}
