// Stand-in for WindowMetricsCalculator companion (androidx.window).
package unnamed;

public class MetricsDefaults {
}
