// Stand-in for material3 tooltip default size.
package unnamed;

public class TooltipMetrics {
}
