// Stand-in for Compose UI MeasurePolicy: column measure policy from rememberColumnMeasurePolicy.
package unnamed;

public interface Padding {
}
