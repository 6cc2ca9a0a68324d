// Stand-in for androidx.window API34 WindowMetrics calculator (used through static members only).
package unnamed;

public class ModernMetricsSource {
}
