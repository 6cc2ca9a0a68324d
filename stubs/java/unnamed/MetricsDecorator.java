// Stand-in for WindowMetricsCalculatorDecorator (androidx.window).
package unnamed;

public class MetricsDecorator {
}
